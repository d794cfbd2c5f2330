package cpdt.rule.engine;

/**
 * The context a delivery request is validated in.
 */
public enum RuleContext {
    DR_MANDATORY
}
