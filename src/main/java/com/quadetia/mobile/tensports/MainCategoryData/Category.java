/*
 * Holds one top-level category as Gson reads it from categories.json; the private fields are set
 * by reflection and read only through the getters.
 */
package com.quadetia.mobile.tensports.MainCategoryData;

import com.quadetia.mobile.tensports.SubCategoryData.Subcategory;

import java.util.List;

/**
 * A top-level category from categories.json; a leaf has no subcategories (null).
 */
public class Category {
    private String id;
    private String maincatid;
    private String subcatid;
    private String mainCatName;
    private String thumbnail;
    private List<Subcategory> subcategories;

    public String getId() {
        return id;
    }

    public String getMaincatid() {
        return maincatid;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getMainCatName() {
        return mainCatName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Hands back the list itself, not a copy.
     */
    public List<Subcategory> getSubcategories() {
        return subcategories;
    }
}
