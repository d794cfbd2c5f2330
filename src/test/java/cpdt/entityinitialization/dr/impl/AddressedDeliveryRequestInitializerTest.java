/*
 * Drives the addressed delivery request initializer with a preference set built in setUp and a
 * customer source backed by a map, then reads back what applyPreferences and
 * applyOutputPreferences wrote. applyPreferences is checked for the outlet, payer, payment method,
 * contract and continuous inbound freight taken from the billing defaults; applyOutputPreferences
 * for the meter number and each spec's sender. Tests change the shared preference objects before
 * calling; JUnit makes a fresh instance per test, so such changes do not carry over.
 */
package cpdt.entityinitialization.dr.impl;

import cpdt.domain.common.ContractId;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.MeterInfo;
import cpdt.domain.common.OutletId;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.customer.Customer;
import cpdt.domain.customer.CustomerMOBORelationship;
import cpdt.domain.customer.CustomerSource;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.mailing.preference.ManifestPreference;
import cpdt.domain.mailing.preference.MailingPreference;
import cpdt.domain.preference.AddressIdentifier;
import cpdt.domain.preference.BillingInfoPreference;
import cpdt.domain.preference.ContactInfo;
import cpdt.domain.preference.GeneralPreference;
import cpdt.domain.preference.PreferenceSet;
import cpdt.domain.preference.SiteAddress;
import cpdt.domain.preference.distribution.BillingInfoDefaults;
import cpdt.entityinitialization.dr.DeliveryRequestInitializerRegistry;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AddressedDeliveryRequestInitializerTest {

    private static final CustomerId MAILER = new CustomerId("100");
    private static final CustomerId PAYER = new CustomerId("300");
    private static final ContractId CONTRACT = new ContractId("C1");
    private static final PaymentMethodId CHEQUE = new PaymentMethodId("CHEQUE");

    private final Map<CustomerId, Customer> customers = new HashMap<CustomerId, Customer>();
    private final PreferenceSet preferences = new PreferenceSet();
    private final BillingInfoDefaults billing = new BillingInfoDefaults();
    private final MailingPreference mailing = new MailingPreference();
    private final GeneralPreference general = new GeneralPreference();
    /**
     * Returns LM_CATEGORY, which is also the key the registry stores the initializer under.
     */
    private final AddressedDeliveryRequestInitializer initializer = new AddressedDeliveryRequestInitializer() {
        public ProductCategory getCategory() {
            return MailingConst.LM_CATEGORY;
        }
    };

    @Before
    public void setUp() {
        // The relationship lists CONTRACT under LM_CATEGORY only, and the source returns it for
        // any pair of customers.
        final CustomerMOBORelationship relationship = new CustomerMOBORelationship();
        relationship.setContracts(Collections.singletonMap(MailingConst.LM_CATEGORY, Collections.singleton(CONTRACT)));
        initializer.setCustomerSource(new CustomerSource() {
            public Customer getCustomer(CustomerId customerId) {
                return customers.get(customerId);
            }

            // Only the mailer has a contact address; any other id gets null.
            public MailingAddress getCustomerContactMailingAddress(CustomerId customerId) {
                return MAILER.equals(customerId) ? address("1 Contact St") : null;
            }

            public CustomerMOBORelationship getMOBORelationship(CustomerId mailedBy, CustomerId mobo) {
                return relationship;
            }
        });
        // The mailer accepts METER and the payer CHEQUE, each as its only method.
        customers.put(MAILER, customer(PaymentMethodId.METER));
        customers.put(PAYER, customer(CHEQUE));
        // Billing defaults: contract, outlet O1, payer PAYER and CHEQUE, the values the first test
        // expects on the request.
        billing.setContractNumber(CONTRACT);
        billing.setOutlet(new OutletId("O1"));
        billing.setPaidByCustomerNumber(PAYER);
        billing.setMethodOfPayment(CHEQUE);
        mailing.setBillingInfo(billing);
        mailing.setManifest(new ManifestPreference());
        // Site makes the sender come from the site address set below.
        mailing.getManifest().setAddressIdentifier(AddressIdentifier.Site);
        preferences.setPreference(MailingConst.PREFERENCE_CATEGORY, mailing);
        general.setBillingInfo(new BillingInfoPreference());
        // Both flags true, so continuous inbound freight is on unless a test turns one off or the
        // category is IILM_CATEGORY.
        general.getBillingInfo().setAllowCIF(true);
        general.getBillingInfo().setDefaultCIFSelected(true);
        general.setMeterInfo(new MeterInfo());
        general.getMeterInfo().setMeterNumber("M-9");
        general.setSiteAddress(new SiteAddress());
        general.getSiteAddress().setSiteContactInfo(new ContactInfo());
        general.getSiteAddress().getSiteContactInfo().setMailingAddress(address("9 Site Rd"));
        preferences.setGeneralPreference(general);
    }

    @Test
    public void applyPreferencesFillsTheRequestFromTheBillingDefaults() {
        // The request starts with only a category and no mailed-by customer.
        DeliveryRequest dr = new DeliveryRequest();
        dr.setCategory(MailingConst.LM_CATEGORY);
        initializer.applyPreferences(dr, preferences);

        assertEquals(new OutletId("O1"), dr.getInductionSpec().getOutletId());
        assertEquals(PAYER, dr.getSettlementDetails().getPaidByCustomer());
        assertEquals(CHEQUE, dr.getSettlementDetails().getPayment().getMethod());
        // No contract is set here, unlike the next test, whose request names a mailed-by and a
        // mailed-on-behalf-of customer.
        assertNull(dr.getSettlementDetails().getContractId());
        assertTrue(dr.isContinuousInboundFreight());
    }

    @Test
    public void contractNeedsBothCustomersAndTheRelationshipForTheCategory() {
        DeliveryRequest dr = request(MailingConst.LM_CATEGORY, 0);
        // The mailer plus customer 200, with the relationship naming CONTRACT for LM_CATEGORY,
        // gives CONTRACT.
        dr.getSettlementDetails().setMailedOnBehalfOfCustomer(new CustomerId("200"));
        initializer.applyPreferences(dr, preferences);
        assertEquals(CONTRACT, dr.getSettlementDetails().getContractId());

        // As AA_CATEGORY the relationship has no contract for the category, so the cleared
        // contract stays null.
        dr.setCategory(MailingConst.AA_CATEGORY);
        dr.getSettlementDetails().setContractId(null);
        initializer.applyPreferences(dr, preferences);
        assertNull(dr.getSettlementDetails().getContractId());
    }

    @Test
    public void cifNeedsAllowAndDefaultAndNeverAppliesToIilm() {
        // IILM_CATEGORY gets no continuous inbound freight even with both flags set.
        DeliveryRequest dr = request(MailingConst.IILM_CATEGORY, 0);
        initializer.applyPreferences(dr, preferences);
        assertFalse(dr.isContinuousInboundFreight());

        // Back on LM_CATEGORY but with the default unselected, it stays off although allowed.
        general.getBillingInfo().setDefaultCIFSelected(false);
        dr.setCategory(MailingConst.LM_CATEGORY);
        initializer.applyPreferences(dr, preferences);
        assertFalse(dr.isContinuousInboundFreight());
    }

    @Test
    public void paymentIsCheckedForTheMailerWithoutPayerAndAnInvalidOneKeepsTheOld() {
        // With no payer in the defaults the method is checked against the mailer, who accepts
        // METER, so METER is set.
        billing.setPaidByCustomerNumber(null);
        billing.setMethodOfPayment(PaymentMethodId.METER);
        DeliveryRequest dr = request(MailingConst.AA_CATEGORY, 0);
        initializer.applyPreferences(dr, preferences);
        Payment meter = dr.getSettlementDetails().getPayment();
        assertEquals(PaymentMethodId.METER, meter.getMethod());

        // The mailer does not accept CHEQUE, so the second call leaves the very same Payment
        // object in place.
        billing.setMethodOfPayment(CHEQUE);
        initializer.applyPreferences(dr, preferences);
        assertSame(meter, dr.getSettlementDetails().getPayment());
    }

    @Test
    public void applyOutputPreferencesSetsTheMeterNumberAndTheSiteSender() {
        DeliveryRequest dr = request(MailingConst.LM_CATEGORY, 2);
        // A METER payment gets the meter number "M-9" from the general preferences.
        dr.getSettlementDetails().setPayment(new Payment(PaymentMethodId.METER));
        initializer.applyOutputPreferences(dr, preferences);

        assertEquals("M-9", dr.getSettlementDetails().getPayment().getMeterInfo().getMeterNumber());
        // With the Site identifier every spec gets the site address as sender.
        assertEquals("9 Site Rd", dr.getDeliverySpecList().get(0).getSender().getAddressLine());
        assertEquals("9 Site Rd", dr.getDeliverySpecList().get(1).getSender().getAddressLine());
    }

    @Test
    public void senderRules() {
        DeliveryRequest dr = request(MailingConst.LM_CATEGORY, 3);
        // Spec 0 has an empty sender, spec 1 a full one, spec 2 none; all three end with spec 1's
        // address, so an existing usable sender wins over the site address.
        dr.getDeliverySpecList().get(0).setSender(new MailingAddress());
        dr.getDeliverySpecList().get(1).setSender(address("5 Own Ave"));
        initializer.applyOutputPreferences(dr, preferences);
        for (DeliverySpecification ds : dr.getDeliverySpecList()) {
            assertEquals("5 Own Ave", ds.getSender().getAddressLine());
        }

        // A blank postal code, set on the very address object the preferences hold, makes the site
        // address unusable, so the new request's spec keeps a null sender.
        general.getSiteAddress().getSiteContactInfo().getMailingAddress().setPostalCode(" ");
        dr = request(MailingConst.LM_CATEGORY, 1);
        initializer.applyOutputPreferences(dr, preferences);
        assertNull(dr.getDeliverySpecList().get(0).getSender());

        // Without an address identifier the mailer's contact address is used instead.
        mailing.getManifest().setAddressIdentifier(null);
        initializer.applyOutputPreferences(dr, preferences);
        assertEquals("1 Contact St", dr.getDeliverySpecList().get(0).getSender().getAddressLine());
    }

    @Test
    public void registryGivesTheInitializerBackForItsCategory() {
        DeliveryRequestInitializerRegistry registry = new DeliveryRequestInitializerRegistry();
        // Setting the registry registers the initializer under getCategory, so LM_CATEGORY finds
        // it and AA_CATEGORY finds nothing.
        initializer.setInitializerRegistry(registry);
        assertSame(initializer, registry.getInitializer(MailingConst.LM_CATEGORY));
        assertNull(registry.getInitializer(MailingConst.AA_CATEGORY));
    }

    /**
     * Every request has settlement details naming the mailer as mailed-by, and empty specs that
     * the tests fill as needed.
     */
    private static DeliveryRequest request(ProductCategory category, int specs) {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setCategory(category);
        dr.setSettlementDetails(new SettlementDetails());
        dr.getSettlementDetails().setMailedByCustomer(MAILER);
        for (int i = 0; i < specs; i++) {
            dr.getDeliverySpecList().add(new DeliverySpecification());
        }
        return dr;
    }

    private static Customer customer(PaymentMethodId method) {
        Customer customer = new Customer();
        // Payment methods are keyed under LM_CATEGORY only; the cast makes the singleton set match
        // the map's value type.
        customer.setPaymentMethods(Collections.singletonMap(MailingConst.LM_CATEGORY, (Collection<PaymentMethodId>) Collections.singleton(method)));
        return customer;
    }

    private static MailingAddress address(String line) {
        MailingAddress address = new MailingAddress();
        // Fills address line, city, province and postal code, so only the line differs between
        // addresses and the tests compare it alone.
        address.setAddressLine(line);
        address.setCity("Ottawa");
        address.setProvState("ON");
        address.setPostalCode("K1A 0B1");
        return address;
    }
}
