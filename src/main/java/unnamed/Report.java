package unnamed;

import java.util.ArrayList;
import java.util.List;

@lombok.Data
public class Report {
    
    @lombok.Data
    public static final class Table {
        private int rows;
        private int columns;
        private int count;
        private ArrayList<Cell> cells;
        private List<String> labels;

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getRows()
                    + StringDecoder.decode("")
                    + getColumns()
                    + StringDecoder.decode("")
                    + getCount()
                    + StringDecoder.decode("")
                    + getCells()
                    + StringDecoder.decode("")
                    + getLabels()
                    + StringDecoder.decode("");
        }
    }
    
    
    @lombok.Data
    public static class Cell {
        private int rowIndex;
        private int columnIndex;
        private double weight;
        private int height;

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getRowIndex()
                    + StringDecoder.decode("")
                    + getColumnIndex()
                    + StringDecoder.decode("")
                    + getWeight()
                    + StringDecoder.decode("")
                    + getHeight()
                    + StringDecoder.decode("");
        }
    }
    
    
    @lombok.Data
    public static final class Section {
        private ArrayList<Table> tables;
        private int order;
        private String footer;
        private String title;

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getTables()
                    + StringDecoder.decode("")
                    + getFooter()
                    + StringDecoder.decode("")
                    + getOrder()
                    + StringDecoder.decode("")
                    + getTitle()
                    + StringDecoder.decode("");
        }
    }
    
    private ArrayList<Section> primaryItems;
    private ArrayList<Section> secondaryItems;

    // Label text is kept encoded and decoded at runtime.
    @Override
    public String toString() {
        return StringDecoder.decode("")
                + getPrimaryItems()
                + StringDecoder.decode("")
                + getSecondaryItems()
                + StringDecoder.decode("");
    }
}
