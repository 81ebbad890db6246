package unnamed;

/** AppInitializer2 under the name some callers use. */
public class AppInitializer extends AppInitializer2 {
}
