/*
 * Stand-in for the in-house ("meteor") ad network's material server: the ads' pictures and icons
 * under /meteor/files/ (the stand-in's own path: the first commit names none), read from
 * stubs/data/meteor/files.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class MeteorApi {

    public static final String FILES_PATH = "/meteor/files/";

    private MeteorApi() {
    }

    public static void register(StandInServer server) {
        server.route(FILES_PATH, MeteorApi::file);
    }

    private static StandInServer.Response file(StandInServer.Request request) throws IOException {
        File file = new File("stubs/data/meteor/files", request.path().substring(FILES_PATH.length()));
        if (!file.isFile()) {
            return StandInServer.Response.notFound();
        }
        String type = file.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
        return new StandInServer.Response(200, type, Files.readAllBytes(file.toPath()));
    }
}
