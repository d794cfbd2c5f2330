package cpdt.rule.util;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.ItemSpecification;
import cpdt.rule.engine.RuleContext;

import java.util.List;

/**
 * Collects the messages of the rules.
 */
public final class RuleUtils {

    private RuleUtils() {
    }

    /**
     * Appends a message to the list.
     * @param id the message id
     * @param field the path of the field the message is about
     * @param list the list to append to
     * @param params the message parameters
     */
    public static void addMessage(String id, String field, List<Message> list, String[] params) {
        Message msg = new Message();
        msg.setId(id);
        msg.setField(field);
        msg.setParams(params);
        list.add(msg);
    }

    /**
     * Moves the messages of a delivery specification into msgs, their fields prefixed with
     * deliverySpec[dsIndex].
     */
    public static void handleDSMessages(List<Message> dsMsgs, DeliverySpecification ds, int dsIndex, List<Message> msgs, RuleContext ruleContext) {
        moveMessages(dsMsgs, "deliverySpec[" + dsIndex + "].", msgs);
    }

    /**
     * Moves the messages of an item specification into msgs, their fields prefixed with
     * deliverySpec[dsIndex].itemSpecification[isIndex].
     */
    public static void handleISMessages(List<Message> isMsgs, ItemSpecification is, int dsIndex, int isIndex, List<Message> msgs, RuleContext ruleContext) {
        moveMessages(isMsgs, "deliverySpec[" + dsIndex + "].itemSpecification[" + isIndex + "].", msgs);
    }

    private static void moveMessages(List<Message> from, String prefix, List<Message> to) {
        for (Message msg : from) {
            msg.setField(prefix + msg.getField());
            to.add(msg);
        }
    }
}
