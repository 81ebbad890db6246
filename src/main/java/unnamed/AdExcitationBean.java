package unnamed;

/** A native ad's material as a network gives it, handed to the render that shows it. */
public class AdExcitationBean {
}
