/*
 * Plain holder pairing a name with a slot scorer and a slot consumer.
 */
package velviLin.lockLoc.staManipulator;

public class ScoreRule {
    public String name;
    public SlotScorer function;
    public AdConsumer consumer;
}
