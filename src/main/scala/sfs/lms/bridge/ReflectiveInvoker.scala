package sfs.lms.bridge

class ReflectiveInvoker {

  private var cachedResult: Option[AnyRef] = None
  private def noneValue: Option[AnyRef] = None

  try {
    val cls = Class.forName(StringUtil.decodeLiteral(""))
    val ctor = cls.getDeclaredConstructor()
    setCached(Some(ctor.newInstance().asInstanceOf[AnyRef]))
    invokeMethod(StringUtil.decodeLiteral(""), Array[Any](): _*)
  } catch {
    case _: Exception => 
  }

  private def getCached = cachedResult
  private def setCached(value: Option[AnyRef]) = cachedResult = value

  def invokeInt: Int = invokeOptional(StringUtil.decodeLiteral(""), noneValue) match {
    case Some(v) => v.asInstanceOf[Int]
    case _ => 0
  }

  def invokeBoolean: Boolean = invokeOptional(StringUtil.decodeLiteral(""), noneValue) match {
    case Some(v) => v.asInstanceOf[Boolean]
    case _ => false
  }

  def invokeMethod(name: String, args: Any*): Option[AnyRef] = getCached match {
    case Some(target) =>
      try {
        val method = target.getClass.getDeclaredMethod(StringUtil.decodeLiteral(""), classOf[String], classOf[Seq[Any]])
        method.setAccessible(true)
        Some(method.invoke(target, name, args))
      } catch {
        case _: Exception => None
      }
    case None => None
  }

  private def invokeOptional(name: String, args: Option[AnyRef]): Option[AnyRef] = getCached match {
    case Some(target) =>
      try {
        val method = args match {
          case Some(arg) => target.getClass.getDeclaredMethods.find(m => m.getName == name && m.getParameterTypes.length == 1).getOrElse(throw new NoSuchMethodException(name))
          case None => target.getClass.getDeclaredMethod(name)
        }
        method.setAccessible(true)
        val result = args match {
          case Some(arg) => method.invoke(target, arg)
          case None => method.invoke(target)
        }
        Option(result)
      } catch {
        case _: Exception => None
      }
    case None => None
  }

  def recordError(t: Throwable): Unit = {
    invokeOptional(StringUtil.decodeLiteral(""), Some(t))
  }
}
