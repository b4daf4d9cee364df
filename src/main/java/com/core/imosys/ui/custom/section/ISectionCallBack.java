/*
 * One-method callback a section uses to ask for data to be reloaded.
 */
package com.core.imosys.ui.custom.section;

public interface ISectionCallBack {
    void reloadData();
}
