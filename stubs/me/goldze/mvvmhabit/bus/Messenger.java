// Stand-in for MVVMHabit's Messenger: view models register an action under a token
// (register(owner, token, action)); send(token) runs every action registered under it;
// unregister(owner) drops the owner's registrations (BaseViewModel does it when cleared).
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static final class Entry {
        final Object owner;
        final String token;
        final BindingAction action;

        Entry(Object owner, String token, BindingAction action) {
            this.owner = owner;
            this.token = token;
            this.action = action;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object owner, String token, BindingAction action) {
        entries.add(new Entry(owner, token, action));
    }

    public void send(String token) {
        List<Entry> targets = new ArrayList<>();
        synchronized (this) {
            for (Entry e : entries) {
                if (e.token.equals(token)) {
                    targets.add(e);
                }
            }
        }
        for (Entry e : targets) {
            e.action.call();
        }
    }

    public synchronized void unregister(Object owner) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).owner == owner) {
                entries.remove(i);
            }
        }
    }
}
