package unnamed;

/** RomDetector under the name the permission list and the Vivo guide use. */
public class RomDetector2 extends RomDetector {
}
