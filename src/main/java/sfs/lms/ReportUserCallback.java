package sfs.lms;

import com.smartfoxserver.v2.entities.User;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

import sfs.lms.text.Text;
import sfs.lms.evolve.Evolver;

public final
  class ReportUserCallback
  extends AbstractFunction1<User, Object>
  implements  Serializable {

    public static final long SERIAL_VERSION = 0L;

    private final ProbeTask task;

    public ReportUserCallback(ProbeTask task) {
        if (task == null)
            throw null;

        this.task = task; }

    @Override
    public final Object apply(User user) {
        return Evolver
               .instance
               .invokeByName(
                 this.task.getService().getServer().getAPIManager().getSFSApi(),
                 Text
                 .decode(""),
                 (Seq)Predef$
                 .MODULE$.wrapRefArray(new Object[] {
                   user,
                   null,
                   "",
                   new Integer(0)
                 })); }
    }
