package com.belvito.pictureselector.listener;

/**
 * Drag-to-delete of a chosen picture.
 */
public interface DragListener {
    /**
     * @param isDelete whether the dragged item is over the delete area (let go deletes it)
     */
    void deleteState(boolean isDelete);

    /**
     * @param isStart true when a drag begins, false when it ends
     */
    void dragState(boolean isStart);
}
