/*
 * The callback that ActionGate.run invokes directly and synchronously.
 */
package gating;

/**
 * An action that runs once ActionGate lets it through.
 */
public interface GatedAction {
    void proceed();
}
