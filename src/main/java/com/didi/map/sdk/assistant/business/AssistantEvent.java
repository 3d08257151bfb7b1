/*
 * Holds one assistant event's type, text, path, id and voice type, plus an enabled flag; only text
 * and enabled can change after construction.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantEvent {

    private int type; //事件类型

    private String text;

    private String path;

    private String eventId;

    /**
     * Stays 0 when the four-argument or text-only constructor is used.
     */
    private int voiceType;

    /**
     * No constructor sets this, so it starts false until setEnabled is called.
     */
    private boolean enabled;

    /**
     * Only text is set; type and voiceType stay 0, and path and eventId stay null.
     */
    public AssistantEvent(String text) {
        this.text = text;
    }

    public AssistantEvent(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public AssistantEvent(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString(){
        // Null fields print as the word null, for example (type:0, text:hi, path:null,
        // eventId:null, voiceType:0).
        return "(type:"+type+", text:"+text+", path:"+path+", eventId:"+eventId+", voiceType:"+voiceType+")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
