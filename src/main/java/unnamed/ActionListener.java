package unnamed;

import org.greenrobot.eventbus.Subscribe;

/**
 * The subscriber that SystemActionReceiver puts on the app's event bus when its system action
 * arrives. What it does with the events is not in the first commit, so it takes them and does
 * nothing with them.
 */
public class ActionListener {

    @Subscribe
    public void onEvent(Object event) {
    }
}
