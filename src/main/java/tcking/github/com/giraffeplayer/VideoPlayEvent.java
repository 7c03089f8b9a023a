/*
 * Carries one playback status value as an event object; the status is set at construction and can
 * be replaced later through setEvent.
 */
package tcking.github.com.giraffeplayer;

public class VideoPlayEvent {

    private EVENT event;

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public VideoPlayEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public enum EVENT {
        STATUS_START, STATUS_PAUSE, STATUS_COMPLETE, STATUS_LOADING, STATUS_ERROR, STATUS_PLAYING
    }
}
