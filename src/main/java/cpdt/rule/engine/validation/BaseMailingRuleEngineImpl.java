package cpdt.rule.engine.validation;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the mailing rule engines. It has no rules of its own.
 */
public abstract class BaseMailingRuleEngineImpl implements MailingDRRuleEngine {

    @Override
    public List<Message> validate(DeliveryRequest deliveryRequest, RuleContext ruleContext) {
        return new ArrayList<Message>();
    }
}
