/*
 * Scala comparison function for sortWith that puts users with higher ids first; equal ids precede
 * neither way, and apply casts both arguments to User and boxes the answer.
 */
package sfs.lms.evolve;

import com.smartfoxserver.v2.entities.User;

import scala.Serializable;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class DescendingIdOrder extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean precedes(User a, User b) {
        return a.getId() > b.getId();
    }

    public final Object apply(Object a, Object b) { return BoxesRunTime.boxToBoolean(this.precedes((User) a, (User) b)); }
}
