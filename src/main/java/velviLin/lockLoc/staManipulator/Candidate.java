package velviLin.lockLoc.staManipulator;

/**
 * One way to show an ad in a bidding pick: its name, how a controller scores for it,
 * and what is done with the controller that wins.
 */
public class Candidate {
    public String name;
    public BaseResultMapper mapper;
    public ControllerAction action;
}
