package sfs.lms

import java.lang.reflect.{InvocationHandler, Method, Proxy}

import com.smartfoxserver.v2.SmartFoxServer
import org.slf4j.Logger

import scala.collection.mutable

/** Plays the host's part for the tests, as the host joins the service. */
object HostFixture {

  def startService(): ProbeTask = {
    val server = SmartFoxServer.getInstance
    server.setLSManager(new LicenseManager(server))
    new LMService(server).getTask
  }

  /** Puts a logger on ServiceSettings that records each call as (level, message). */
  def recordLog(): mutable.Buffer[(String, String)] = {
    val calls = mutable.Buffer[(String, String)]()
    val handler = new InvocationHandler {
      def invoke(proxy: AnyRef, method: Method, args: Array[AnyRef]): AnyRef = {
        calls += ((method.getName, String.valueOf(args(0))))
        null
      }
    }
    ServiceSettings.instance.setLogger(
      Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[Logger]), handler).asInstanceOf[Logger])
    calls
  }
}
