package com.garnotra.ehomeharbin.support.widget.esptouch;

import java.util.List;

public interface IEsptouchTask {
    /**
     * set the task listener that will be callback when one task has executed
     * success.
     *
     * @param esptouchListener the task listener that will be callback when one
     *                         task has executed success.
     */
    public void setEsptouchListener(IEsptouchListener esptouchListener);

    /**
     * Interrupt the Esptouch Task.
     */
    public void interrupt();


    /**
     * ask for the {@code expectTaskResultCount} of the Esptouch result
     *
     * @param expectTaskResultCount the expect Esptouch result count
     * @return the list of Esptouch result
     * @throws RuntimeException
     */
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount)
            throws RuntimeException;


    /**
     * ask for the first Esptouch result
     *
     * @return the Esptouch result
     * @throws RuntimeException
     */
    public IEsptouchResult executeForResult() throws RuntimeException;

    /**
     * Get the flag whether the task is cancelled
     *
     * @return the flag whether the task is cancelled
     */
    public boolean isCancelled();
}
