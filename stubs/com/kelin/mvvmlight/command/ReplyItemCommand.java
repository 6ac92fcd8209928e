// Stand-in for the MVVM-light library's com.kelin.mvvmlight.command.ReplyItemCommand (not served by any registry).
package com.kelin.mvvmlight.command;

import rx.functions.Action2;

/** A command of a list row: called with the row's position and view. */
public class ReplyItemCommand<T, R> {
    private final Action2<T, R> execute;

    public ReplyItemCommand(Action2<T, R> execute) {
        this.execute = execute;
    }

    public void execute(T first, R second) {
        if (execute != null) {
            execute.call(first, second);
        }
    }
}
