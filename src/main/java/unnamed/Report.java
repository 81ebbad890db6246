package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ad strategy report: primary and secondary sections of tables of cells (accessors written out; the first commit had Lombok make them). */
public class Report {
    
    public static final class Table {
        private int rows;
        private int columns;
        private int count;
        private ArrayList<Cell> cells;
        private List<String> labels;

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ArrayList<Cell> getCells() {
            return cells;
        }

        public void setCells(ArrayList<Cell> cells) {
            this.cells = cells;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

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
    
    
    public static class Cell {
        private int rowIndex;
        private int columnIndex;
        private double weight;
        private int height;

        public int getRowIndex() {
            return rowIndex;
        }

        public void setRowIndex(int rowIndex) {
            this.rowIndex = rowIndex;
        }

        public int getColumnIndex() {
            return columnIndex;
        }

        public void setColumnIndex(int columnIndex) {
            this.columnIndex = columnIndex;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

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
    
    
    public static final class Section {
        private ArrayList<Table> tables;
        private int order;
        private String footer;
        private String title;

        public ArrayList<Table> getTables() {
            return tables;
        }

        public void setTables(ArrayList<Table> tables) {
            this.tables = tables;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
    public ArrayList<Section> getPrimaryItems() {
        return primaryItems;
    }

    public void setPrimaryItems(ArrayList<Section> primaryItems) {
        this.primaryItems = primaryItems;
    }

    public ArrayList<Section> getSecondaryItems() {
        return secondaryItems;
    }

    public void setSecondaryItems(ArrayList<Section> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + getPrimaryItems()
                + StringDecoder.decode("")
                + getSecondaryItems()
                + StringDecoder.decode("");
    }
}
