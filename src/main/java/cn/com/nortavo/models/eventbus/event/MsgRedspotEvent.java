package cn.com.nortavo.models.eventbus.event;

/** EventBus event telling the screens to refresh the unread-message red dot. */
public class MsgRedspotEvent {
}
