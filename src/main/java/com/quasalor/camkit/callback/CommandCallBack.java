package com.quasalor.camkit.callback;

/**
 * Result returned after executing the command
 */
public interface CommandCallBack<T> {
    /**
     * Command executed successfully
     *
     * @param response parsed command response
     * @param command  id of the executed command
     */
    void onSuccess(T response, final int command);

    /**
     * Command execution failed
     *
     * @param e       cause of the failure
     * @param command id of the executed command
     */
    void onError(Exception e, final int command);

}
