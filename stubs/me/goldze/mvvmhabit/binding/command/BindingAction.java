// Stand-in for MVVMHabit's BindingAction: a no-argument action run by a BindingCommand or the Messenger.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
