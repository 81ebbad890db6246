package unnamed;

import java.io.Serializable;

/**
 * The data of a shown ad that the ad core hands to the screens (the AI face tools send it with
 * their requests). A placeholder of the ad core's bean: its fields come with the ad core.
 */
public class AdData4 implements Serializable {
}
