/*
 * Task contract in which a listener is set, then the task runs for a single result or for an
 * expected count of results, and can be checked for cancellation or interrupted.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.task;

import com.garnotra.ehomeharbin.support.widget.esptouch.IEsptouchListener;
import com.garnotra.ehomeharbin.support.widget.esptouch.IEsptouchResult;

import java.util.List;

public interface __IEsptouchTask {

    public static final boolean DEBUG = true;

    public void setEsptouchListener(IEsptouchListener esptouchListener);

    public IEsptouchResult executeForResult() throws RuntimeException;

    public List<IEsptouchResult> executeForResults(int expectTaskResultCount)
            throws RuntimeException;

    public boolean isCancelled();

    public void interrupt();
}
