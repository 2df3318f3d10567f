package com.quadetia.mobile.tensports.ChildCategoryData;

import com.quadetia.mobile.tensports.SubCategoryData.SubCategoryActivity;

/**
 * The child categories of a subcategory, handed over under "child_category"; shown as the
 * subcategory screen shows its list.
 */
public class ChildCategoryActivity extends SubCategoryActivity {

    /**
     * Only the extra key differs. Layout, adapter and list handling come from the subcategory
     * screen.
     */
    @Override
    protected String extraKey() {
        return "child_category";
    }
}
