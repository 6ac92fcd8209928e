// Stand-in for the MVVM-light library's com.kelin.mvvmlight.command.ReplyCommand (not served by any registry).
package com.kelin.mvvmlight.command;

import rx.functions.Action0;
import rx.functions.Action1;

/** A command a binding adapter runs: without a value (Action0) or with one (Action1). */
public class ReplyCommand<T> {
    private Action0 execute0;
    private Action1<T> execute1;

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    public void execute() {
        if (execute0 != null) {
            execute0.call();
        }
    }

    /** Runs the Action1 with the value; a command made from an Action0 just runs. */
    public void execute(T parameter) {
        if (execute1 != null) {
            execute1.call(parameter);
        } else if (execute0 != null) {
            execute0.call();
        }
    }
}
