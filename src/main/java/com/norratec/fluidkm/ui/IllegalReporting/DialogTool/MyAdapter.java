package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

/**
 * Type of the zone dialogs' mAdapter field, which is never assigned: their grids use an
 * ArrayAdapter over gridview_item.
 */
class MyAdapter {
}
