/*
 * Contract for anything that is handed an AdContainer through attach.
 */
package unnamed;

public interface AdViewBinder {
     void attach(AdContainer adContainer);
}
