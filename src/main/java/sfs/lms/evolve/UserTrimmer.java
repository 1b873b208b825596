package sfs.lms.evolve;

import com.smartfoxserver.v2.entities.User;

import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.Buffer;

public final class UserTrimmer {
    public static UserTrimmer instance;

    static {
        new UserTrimmer();
    }

    private UserTrimmer() {
        instance = this;
    }

    // Sorts by descending id and returns the users beyond the first maxUsers from the low end.
    public List<User> trimLowestIds(Buffer<User> users, int maxUsers) {
        Buffer sorted = (Buffer) users.sortWith(new DescendingIdOrder());
        return sorted.size() <= maxUsers ? (List) Nil$.MODULE$ : ((TraversableOnce) sorted.take(sorted.size() - maxUsers)).toList();
    }
}
