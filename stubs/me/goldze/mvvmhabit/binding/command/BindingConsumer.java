// Stand-in for MVVMHabit's BindingConsumer: a one-argument action run by a BindingCommand (text, focus ...).
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
