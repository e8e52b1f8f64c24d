/*
 * Callback interface that receives an Outcome through onOutcome.
 */
package ads;

public interface OutcomeListener {
    void onOutcome(Outcome outcome);
}
