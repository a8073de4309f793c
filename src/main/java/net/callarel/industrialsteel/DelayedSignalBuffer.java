package net.callarel.industrialsteel;

import java.util.ArrayDeque;
import java.util.OptionalInt;

/**
 * The input changes of one delayed component, each coming out delay ticks after it was seen.
 * Times are game times; saved entries hold the ticks they still have to wait.
 */
final class DelayedSignalBuffer {
    /**
     * pending holds (remaining ticks, signal) pairs in queue order.
     */
    record Saved(int input, boolean initialized, int[] pending) {}

    /**
     * While anchored, due is a game time; after load it is remaining ticks until anchor runs.
     */
    private record Entry(long due, int signal) {}

    private final int delay;
    private final ArrayDeque<Entry> pending = new ArrayDeque<>();
    private int input;
    private boolean initialized;
    /**
     * False after load, while the entries' due fields still hold remaining ticks.
     */
    private boolean anchored = true;

    DelayedSignalBuffer(int delay) {
        this.delay = delay;
    }

    /**
     * Queues a new input to come out delay ticks from now. The first input seen is queued only
     * if it differs from the output already shown. Returns true when anything changed.
     */
    boolean observe(int signal, long now, int currentOutput) {
        anchor(now);
        // A repeat of the current input queues nothing, so the queue holds only changes.
        if (initialized && signal == input) return false;
        // For example, with delay 4, a signal seen at time 100 is due at 104.
        if (initialized || signal != currentOutput) pending.add(new Entry(now + delay, signal));
        initialized = true;
        input = signal;
        return true;
    }

    /**
     * Removes every entry that is due and returns the newest of them, if any.
     */
    OptionalInt poll(long now) {
        anchor(now);
        OptionalInt output = OptionalInt.empty();
        while (!pending.isEmpty() && pending.peek().due() <= now) output = OptionalInt.of(pending.poll().signal());
        return output;
    }

    int input() {
        return input;
    }

    Saved save(long now) {
        int[] saved = new int[pending.size() * 2];
        int index = 0;
        for (Entry entry : pending) {
            // For example, due 104 saved at 101 is stored as 3, and overdue entries are stored as
            // 0. Unanchored entries already hold remaining ticks.
            saved[index++] = (int) (anchored ? Math.max(0, entry.due() - now) : entry.due());
            saved[index++] = entry.signal();
        }
        return new Saved(input, initialized, saved);
    }

    /**
     * Replaces the whole state. Remaining ticks count from the first observe or poll after
     * loading, taken as the first tick after the save, so they hold whatever the game time is.
     */
    void load(int input, boolean initialized, int[] pending) {
        this.input = input;
        this.initialized = initialized;
        this.pending.clear();
        // A trailing odd value is dropped.
        for (int index = 0; index + 1 < pending.length; index += 2) {
            this.pending.add(new Entry(pending[index], pending[index + 1]));
        }
        anchored = false;
    }

    private void anchor(long now) {
        if (anchored) return;
        anchored = true;
        ArrayDeque<Entry> relative = new ArrayDeque<>(pending);
        pending.clear();
        // Remaining r becomes now - 1 + r. For example, r 3 anchored at 500 is due at 502, so r 0
        // or 1 is due on the first poll.
        relative.forEach(entry -> pending.add(new Entry(now - 1 + entry.due(), entry.signal())));
    }
}
