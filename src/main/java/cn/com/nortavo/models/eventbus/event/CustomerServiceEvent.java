/*
 * Values are fixed at construction and only getters follow. count is a String even when it holds a
 * numeric id, so subscribers compare or parse it as text, while total and mTypeState are plain
 * ints to branch on.
 */
package cn.com.nortavo.models.eventbus.event;

/** EventBus event from the help list: count is the category code or question id, total the tapped position (0 = a category), mTypeState the list type. */
public class CustomerServiceEvent {
    private String count;
    private int total;
    private int mTypeState;

    public String getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getmTypeState() {
        return mTypeState;
    }

    public CustomerServiceEvent(String count, int total, int mTypeState) {
        this.count = count;
        this.total = total;
        this.mTypeState = mTypeState;
    }
}
