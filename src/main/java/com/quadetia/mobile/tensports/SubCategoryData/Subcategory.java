package com.quadetia.mobile.tensports.SubCategoryData;

import java.io.Serializable;
import java.util.List;

/**
 * A subcategory, or a child category of one; a leaf has no child categories (null). Lists of it
 * travel in a Bundle, hence Serializable.
 */
public class Subcategory implements Serializable {
    private String id;
    private String maincatid;
    private String subcatid;
    private String subCatName;
    private String thumbnail;
    /**
     * Nesting the same type forms the tree, and null marks a leaf. Every field must serialize too,
     * or passing the list in a Bundle fails.
     */
    private List<Subcategory> childcategories;

    public String getId() {
        return id;
    }

    public String getMaincatid() {
        return maincatid;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Subcategory> getChildcategories() {
        return childcategories;
    }
}
