package sfs.lms.evolve

/** What an evolution aims at: the target string, the chance that a character mutates, the strings per generation. */
case class Settings(target: String, mutationRate: java.lang.Double, populationSize: Int) {
  def getTarget: String = target

  def getMutationRate: java.lang.Double = mutationRate

  def getPopulationSize: Int = populationSize
}
