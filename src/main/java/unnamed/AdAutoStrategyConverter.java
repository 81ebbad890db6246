/*
 * Converts the ad auto-strategy protobuf messages into a Report, then renders a text summary of
 * that Report. convertResponse is the entry point: flash configs become primary sections and
 * addresses become secondary sections. Each config's strategy groups go through convertGroups,
 * which hands each group's detail items to convertItems, so data flows response, then section,
 * then table, then cell. toSection builds the same kind of section from a single downloaded
 * strategy. buildSummary only reads a finished Report and uses just the section counts and
 * footers.
 */
package unnamed;

import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyConverter {
    /**
     * Maps each strategy group to one table and returns null, not an empty list, when groups is
     * null or empty, so callers must allow a null table list. The group fields are stored in table
     * slots with other names: abscissa goes to rows, the high bid price (cast to int) to columns,
     * the low bid price (cast to int) to count, and the ad platform list to labels.
     */
    public static ArrayList<Report.Table> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {

        ArrayList<Report.Table> tables = null;
        if (groups != null && groups.size() > 0) {
            tables = new ArrayList<Report.Table>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                Report.Table table = new Report.Table();
                table.setRows(group.getAbscissa());
                table.setColumns((int) group.getBidPriceHigh());
                table.setCount((int) group.getBidPriceLow());
                // Cells may be null here when the group has no detail items, because convertItems
                // returns null for an empty list.
                table.setCells(convertItems(group.getAutoStrategyDetailsList()));
                table.setLabels(group.getAdPlatformsList());

                tables.add(table);
            }
        }
        for (int i = 0; i < 10; i++) {}
        return tables;
    }

    /** A downloaded strategy file as a section with its tables (the caller names it). */
    public static Report.Section toSection(AdAutoStrategyProto.AdAutoStrategy strategy) {
        Report.Section section = new Report.Section();
        section.setFooter(strategy.getAutoStrategyId());
        section.setOrder(strategy.getAdPositionType());
        // Sets the same footer, order and tables fields that convertResponse fills for each flash
        // config, and leaves the title unset.
        section.setTables(convertGroups(strategy.getAdAutoStrategyTablesList()));
        return section;
    }

    /**
     * Address sections carry no tables: tables is set to null and the URL goes into the title
     * instead.
     */
    public static Report.Section convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress addr) {
        Report.Section addrSection = new Report.Section();
        addrSection.setFooter(addr.getAutoStrategyId());
        addrSection.setOrder(addr.getAdPositionType());
        addrSection.setTables(null);
        addrSection.setTitle(addr.getUrl());

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return addrSection;
    }

    /**
     * Each list is attached to the report first and filled afterwards; this works because the
     * report holds the same list object. A null source list leaves the matching report field
     * unset.
     */
    public static Report convertResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        Report report = new Report();

        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            ArrayList<Report.Section> normalSections = new ArrayList<Report.Section>();
            report.setPrimaryItems(normalSections);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashList) {
                Report.Section section = new Report.Section();
                section.setFooter(config.getAutoStrategyId());
                section.setOrder(config.getAdPositionType());
                section.setTables(convertGroups(config.getAdAutoStrategyTablesList()));

                normalSections.add(section);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<Report.Section> addrSections = new ArrayList<Report.Section>();
            report.setSecondaryItems(addrSections);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrList) {
                addrSections.add(convertAddress(addr));
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return report;
    }

    /**
     * A null section list counts as zero, so with 3 primary and 2 secondary sections the total is
     * 5. Every text fragment comes from StringDecoder.decode. The bracketing fragments are written
     * only around a non-empty list, and each section's footer is followed by a separator fragment.
     */
    public static String buildSummary(Report report) {
        ArrayList<Report.Section> primaryItems = report.getPrimaryItems();
        ArrayList<Report.Section> secondaryItems = report.getSecondaryItems();

        StringBuilder builder = new StringBuilder();
        int primaryCount = primaryItems != null ? primaryItems.size() : 0;
        int secondaryCount = secondaryItems != null ? secondaryItems.size() : 0;
        int totalCount = primaryCount + secondaryCount;
        builder.append(StringDecoder.decode("1Jmu3qCS2LG51ImW3L2g2ZWc1bSD3Y2d16GE14yC1omt")).append(totalCount).append(StringDecoder.decode("HxRj3Im31IW7btOVr9KilNCMmdKtidGPi9uIqQ=="));
        builder.append(primaryCount).append(StringDecoder.decode("14yS1om7"));
        if (primaryCount > 0) {
            builder.append(StringDecoder.decode("aA=="));
            for (Report.Section section : primaryItems) {
                builder.append(section.getFooter()).append(StringDecoder.decode("Hw=="));
            }
            builder.append(StringDecoder.decode("bg=="));
        }

        // Mirrors the primary block above, using the secondary count and list.
        builder.append(StringDecoder.decode("HxRj0Yqr1py/btOVr9KilNCMmdKtidGPi9uIqQ==")).append(secondaryCount).append(StringDecoder.decode("14yS1om7"));
        if (secondaryCount > 0) {
            builder.append(StringDecoder.decode("aA=="));
            for (Report.Section section : secondaryItems) {
                builder.append(section.getFooter()).append(StringDecoder.decode("Hw=="));
            }
            builder.append(StringDecoder.decode("bg=="));
        }

        String summary = builder.toString();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return summary;
    }

    /**
     * Returns null for null or empty input, as convertGroups does. The high eCPM gap becomes
     * rowIndex and the low gap becomes columnIndex, both cast to int, while ordinate becomes
     * height and probability becomes weight.
     */
    public static ArrayList<Report.Cell> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        ArrayList<Report.Cell> cells = null;
        if (items != null && items.size() > 0) {
            cells = new ArrayList<Report.Cell>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                Report.Cell cell = new Report.Cell();
                cell.setRowIndex((int) item.getEcpmGapHigh());
                cell.setColumnIndex((int) item.getEcpmGapLow());
                cell.setHeight(item.getOrdinate());
                cell.setWeight(item.getProbability());

                cells.add(cell);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return cells;
    }
}
