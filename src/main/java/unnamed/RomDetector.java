/*
 * Identifies the device's ROM and brand from Build fields and from system properties read through
 * SystemPropertyReader2, and keeps a process-wide flag set by setFlagged. Manufacturer and model
 * are lowercased once at class load. The version checks parse property strings and answer false
 * for anything missing, malformed or from another brand. A few wrappers give these checks the
 * names a guide flow uses, and getSystemInfo gathers kernel, Android, model and display strings.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

public class RomDetector {
    public static final String manufacturer = Build.MANUFACTURER.toLowerCase();
    public static final String model = Build.MODEL.toLowerCase();
    /**
     * Starts false, and only setFlagged changes it; nothing here resets it.
     */
    public static boolean flagged;

    public static boolean isFlagged() {
        return flagged;
    }

    public static void setFlagged() {
        flagged = true;
    }

    /**
     * Requires the brand to be exactly oppo and the first dot part of the property to be v plus a
     * number: "V3.0.0" gives 3 and true, "V2.1" gives false, and the "unkonw" default fails the v
     * test.
     */
    public static boolean isColorOsV3() {
        String opporom = SystemPropertyReader2.get("ro.build.version.opporom", "unkonw");
        String brand = Build.BRAND;
        if (opporom == null || brand == null) {
            return false;
        }
        if (!brand.toLowerCase().equalsIgnoreCase("oppo")) {
            // 非oppo手机
            return false;
        }
        String[] split = opporom.split("\\.");
        if (split.length >= 1 && split[0].toLowerCase().startsWith("v")) {
            if (split[0].length() < 2) {
                return false;
            }
            int major = 0;
            try {
                // A non-numeric remainder such as "V3a" throws here and yields false.
                major = Integer.parseInt(split[0].substring(1, split[0].length()));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return major >= 3;
        }
        return false;
    }

    /**
     * Expects rom_MAJOR.MINOR with brand vivo: "rom_2.5" and "rom_3.0" pass, "rom_2.1" fails, and
     * any non-numeric part throws into the catch and gives false.
     */
    public static boolean isVivoRomNewer() {
        try {
            String rom = SystemPropertyReader2.get("ro.vivo.rom.version", "unkonw");
            String brand = Build.BRAND;
            if (rom == null || brand == null) {
                return false;
            }
            if (!brand.toLowerCase().equalsIgnoreCase("vivo")) {
                // 非vivo手机
                return false;
            }
            String[] split = rom.split("\\_");
            if (split.length < 2 || !split[0].toLowerCase().startsWith("rom")) {
                return false;
            }
            String[] verSplit = split[1].split("\\.");
            if (verSplit.length < 2) {
                return false;
            }
            int major = Integer.parseInt(verSplit[0]);
            int minor = Integer.parseInt(verSplit[1]);
            if (major < 2) {
                return false;
            }
            return major != 2 || minor >= 5;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses a substring match, so it is looser than the exact brand check in isColorOsV3.
     */
    public static boolean isOppo() {
        return Build.BRAND.toLowerCase().contains("oppo");
    }

    public static boolean isVivo() {
        return Build.BRAND.toLowerCase().contains("vivo");
    }

    public static boolean isMiui() {
        return com.blankj.utilcode.util.RomUtils.isXiaomi();
    }

    public static boolean isHuawei() {
        return com.blankj.utilcode.util.RomUtils.isHuawei();
    }

    /** The guide pages' names: ColorOS is ColorOS 3 or later; a known ROM is one the guide has pages for. */
    public static boolean isColorOs() {
        return isColorOsV3();
    }

    public static boolean isKnownRom() {
        return isMiui() || isHuawei() || isOppo() || isVivo();
    }

    /** A ROM flagged (setFlagged) as one the guide's check leaves alone. */
    public static boolean isSpecialRom() {
        return isFlagged();
    }

    /** The Vivo guide brings its task to the front on Vivo ROM 2.5 and later. */
    public static boolean shouldMoveTaskToFront() {
        return isVivoRomNewer();
    }

    public static boolean isSamsung() {
        return manufacturer.contains("samsung");
    }

    // ro.build.version.emui=EmotionUI_8.0.0
    public static boolean isEmui8() {
        // Only an exact, case-insensitive match counts, so "EmotionUI_8.1.0" is false.
        String str = SystemPropertyReader2.get("ro.build.version.emui", "unkonw");
        return str != null && str.equalsIgnoreCase("EmotionUI_8.0.0");
    }

    public static boolean isOppoX9007Device() {
        String[] systemInfo = getSystemInfo();
        // Answers true when the info is missing or short; otherwise systemInfo[2] is Build.MODEL,
        // or "null" when reading /proc/version failed, and a failed read then gives false.
        if (systemInfo == null || systemInfo.length < 3) {
            return true;
        }
        return isOppo() && systemInfo[2].toLowerCase().contains("x9007");
    }

    public static String[] getSystemInfo() {
        String[] info = new String[4];
        info[0] = "null"; // kernel version number
        info[1] = "null"; // android version number
        info[2] = "null"; // phone model number
        info[3] = "null"; // build display id

        // The Build fields are filled only after /proc/version is read, so any failure there, such
        // as a null first line, leaves all four entries as "null".
        try {
            BufferedReader bb = new BufferedReader(new FileReader("/proc/version"), 8192);
            String kernel = bb.readLine();
            // For a line like "Linux version 4.14.117 (...)", the third token is 4.14.117.
            String[] proc = kernel.split("\\s+");
            if (proc.length > 2) {
                info[0] = proc[2];
            }
            bb.close();

            info[1] = Build.VERSION.RELEASE;
            info[2] = Build.MODEL;
            info[3] = Build.DISPLAY;
        } catch (Exception e) {
        }
        return info;
    }
}
