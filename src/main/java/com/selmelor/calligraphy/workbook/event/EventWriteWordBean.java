package com.selmelor.calligraphy.workbook.event;

/**
 * Posted by the copybook popups: 2 the grid size changed, 3 the colour changed.
 */
public class EventWriteWordBean {

    private int wordPicId;

    public EventWriteWordBean(int wordPicId) {
        this.wordPicId = wordPicId;
    }

    public int getWordPicId() {
        return wordPicId;
    }
}
