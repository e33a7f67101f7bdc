package oracle.uddi.j2eews;

import java.util.Iterator;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.CoreTModelConstants;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.OverviewDoc;
import oracle.uddi.message.util.SequentialAccessOnlyException;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Wraps one TModel built for WSDL use. Until one of the init methods runs, m_tModel is null and
 * every accessor throws NullPointerException.
 */
public class WsdlTModel extends OracleUddiHelperElement {

    /** The tModel wrapped by the companion */
    protected TModel m_tModel = null;

    /** Data member for a UddiElementFactory instance. */
    protected UddiElementFactory m_uddiEltFactory = null;

    /** Private method to create an uddi:type keyed reference */
    private KeyedReference createUddiTypeKeyedReference(String p_strUddiTypeKeyValue) {
        // Only the tModelKey and keyValue decide a match in isWsdlTModel. The "types" keyName is a
        // label that recognition ignores.
        KeyedReference uddiTypeKeyedRef = (KeyedReference) m_uddiEltFactory.createKeyedReference();
        uddiTypeKeyedRef.setTModelKey(CoreTModelConstants.TAXONOMY_KEY_UDDI_TYPE);
        uddiTypeKeyedRef.setKeyName("types");
        uddiTypeKeyedRef.setKeyValue(p_strUddiTypeKeyValue);
        return uddiTypeKeyedRef;
    }

    /**
     * Utility method to extract the binding name directly from the URI representing
     * a WSDL service.
     *
     * @param p_strServiceUri - String. The URI representing the WSDL service.
     * @return String. The name of the binding, not including the base service name.
     */
    public static String getBindingName(String p_strServiceUri) {
        int nHashIndex = p_strServiceUri.lastIndexOf('#');

        if (nHashIndex < 0) {
            return null;
        }
        else {
            return p_strServiceUri.substring(nHashIndex + 1);
        }
    }

    /**
     * Get the categoryBag extracted from the tModel.
     *
     * @return - CategoryBag instance extracted from the tModel wrapped
     *           by the companion.
     */
    public CategoryBag getCategoryBag() {
        return m_tModel.getCategoryBag();
    }

    /**
     * Get the list of description instances extracted from the tModel.
     *
     * @return - A List of Description instances
     *           extracted from the tModel wrapped by the companion.
     */
    public List getDescriptionList() {
        return m_tModel.getDescriptionList();
    }

    /**
     * Get the first description.
     *
     * @return String - The first description, if multiple descriptions were provided.
     */
    public String getFirstDescription() {
        return m_tModel.getFirstDescription();
    }

    /**
     * Get the identifierBag extracted from the tModel.
     *
     * @return IdentifierBag - The IdentifierBag instance extracted from the tModel
     *                         wrapped by the companion.
     */
    public IdentifierBag getIdentifierBag() {
        return m_tModel.getIdentifierBag();
    }

    /**
     * Get the name attribute extracted from the tModel.
     *
     * @return String - the tModel name.
     */
    public String getName() {
        return m_tModel.getName();
    }

    /**
     * Generic method for getting the TModel.
     *
     * @return TModel - The wrapped tModel.
     */
    public TModel getTModel() {
        return m_tModel;
    }

    /**
     * Get the tModelKey for the wrapped TModel.
     *
     * @return String - The value of this TModel's tModelKey
     *         attribute. Or null if the tModelKey is undefined.
     */
    public String getTModelKey() {
        return m_tModel.getTModelKey();
    }

    /**
     * Convenience method to sever the binding information from the service location.
     *
     * @param strUriWithBinding - String. The location that may have the WSDL binding
     *                            appended following a "#".
     * @return String. The base URL without the "#bindingName" attached.
     */
    public static String getUrlForBaseWsdlDoc(String strUriWithBinding) {
        int nHashIndex = strUriWithBinding.lastIndexOf('#');

        if (nHashIndex < 0) {
            return strUriWithBinding;
        }
        else {
            return strUriWithBinding.substring(0, nHashIndex);
        }
    }

    /**
     * Get the URL pointing the Web Service Description Language (WSDL) document
     * associated with this tModel. This method assumes that this tModel represents the WSDL
     * interface for a web service
     *
     * @return String - the content of the overviewURL element in the tModel wrapped
     *         by the companion. If no overviewURL exists in the tModel, then it returns null.
     */
    public String getWsdlDocUrl() {
        // This throws NullPointerException if the tModel has no overviewDoc. Models from
        // init(factory) always have one, and init(factory, tModel) accepts only models that have
        // one.
        return m_tModel.getOverviewDoc().getOverviewURL();
    }

    /**
     * Core initialization routine.
     *
     * @param p_uddiEltFactory - The UddiElementFactory to be used to created the structure.
     */
    public void init(UddiElementFactory p_uddiEltFactory) {
        m_uddiEltFactory   = p_uddiEltFactory;
        // The factory must be stored before the category bag is built, because
        // createUddiTypeKeyedReference reads m_uddiEltFactory.
        m_tModel   = (TModel) m_uddiEltFactory.createTModel();

        // Initialize the description list.
        List defaultDescriptionList = m_uddiEltFactory.createList();

        // Initialize and set the overview URL.
        OverviewDoc overviewDoc = (OverviewDoc) m_uddiEltFactory.createOverviewDoc();

        // Set the descriptionList and overview sub-structures.
        m_tModel.setDescriptionList(defaultDescriptionList);
        m_tModel.setOverviewDoc(overviewDoc);

        // Build the categoryBag.
        CategoryBag cBag = (CategoryBag) m_uddiEltFactory.createCategoryBag();

        // Add the statically configured values.
        try {
            // The wsdlSpec reference is what isWsdlTModel looks for. A model built here still
            // fails that check until setWsdlDocUrl gives it a non-null overviewURL.
            cBag.addUddiElement(createUddiTypeKeyedReference(CoreTModelConstants.UDDI_TYPE_VALUE_SPECIFICATION));
            cBag.addUddiElement(createUddiTypeKeyedReference(CoreTModelConstants.UDDI_TYPE_VALUE_XML_SPEC));
            cBag.addUddiElement(createUddiTypeKeyedReference(CoreTModelConstants.UDDI_TYPE_VALUE_SOAP_SPEC));
            cBag.addUddiElement(createUddiTypeKeyedReference(CoreTModelConstants.UDDI_TYPE_VALUE_WSDL_SPEC));
        }
        catch (SequentialAccessOnlyException ignore) {
            // The exception is printed and initialization carries on. The bag is still set and
            // keeps whatever references were added before the failure.
            ignore.printStackTrace();
        }

        // Set the categoryBag.
        m_tModel.setCategoryBag(cBag);
    }

    /**
     * Alternate initialization routine that instances a WsdlTModel, using an existing
     * TModel that will be verified as being a valid WsdlTModel.
     *
     * @param p_uddiEltFactory - The UddiElementFactory to be used in the creation of any future, dependent structures.
     * @param p_tModel - The pre-existing TModel, that will be validated prior to association
     *                   with this instance.
     */
    public void init(UddiElementFactory p_uddiEltFactory, TModel p_tModel) throws UddiException, InvalidModelException {
        // Validation runs before assignment, so a rejected model leaves both fields at their
        // previous values.
        if (isWsdlTModel(p_tModel)){
            m_uddiEltFactory   = p_uddiEltFactory;
            m_tModel   = p_tModel;
        }
        else {
            throw new InvalidModelException("TModel is not a WSDL TModel.");
        }
    }

    /** Utility method to denote is a tModel represents a WSDL document. */
    public static boolean isWsdlTModel(TModel p_tModel) throws UddiException {
        // A WSDL tModel needs an overviewDoc with a non-null overviewURL and at least one
        // keyedReference that pairs the uddi:types key with "wsdlSpec". Both comparisons ignore
        // case, and a null p_tModel throws NullPointerException.
        OverviewDoc overviewDoc = p_tModel.getOverviewDoc();
        if (overviewDoc == null ||
            overviewDoc.getOverviewURL() == null){
            // Can't be WSDL without WSDL location!
            return false;
        }

        // Verify presence of required categoryBag value.
        Iterator uddiElementIter =
            UddiElementBag.getOrCreateUddiElementList(p_tModel.getCategoryBag()).iterator();

        KeyedReference keyedRef = null;
        while (uddiElementIter.hasNext()){
            // Every category bag entry is cast to KeyedReference. A null tModelKey or keyValue
            // makes equalsIgnoreCase return false rather than throw, because the constant is the
            // receiver.
            keyedRef = (KeyedReference) uddiElementIter.next();
            // Check both the tModelKey and the keyValue.
            if (CoreTModelConstants.TAXONOMY_KEY_UDDI_TYPE.equalsIgnoreCase(keyedRef.getTModelKey()) &&
                CoreTModelConstants.UDDI_TYPE_VALUE_WSDL_SPEC.equalsIgnoreCase(keyedRef.getKeyValue())){
                return true;
            }
        }

        // Default to failure.
        return false;
    }

    /**
     * Replace the categoryBag of the tModel.
     *
     * @param p_categoryBag CategoryBag - CategoryBag instance to be wrapped
     *        by the companion.
     */
    public void setCategoryBag(CategoryBag p_categoryBag) {
        m_tModel.setCategoryBag(p_categoryBag);
    }

    /**
     * Sets a default description for the wrapped tModel.
     *
     * @param p_strDescription -  the String to be used as the description for this
     *        instance.
     */
    public void setDefaultDescription(String p_strDescription) {
        m_tModel.setDefaultDescription(p_strDescription);
    }

    /**
     * Replaces the descriptionList extracted from the tModel.
     *
     * @param p_descriptionList - List of Description instances to be extracted
     *                          from the tModel wrapped by the companion.
     */
    public void setDescriptionList(List p_descriptionList) {
        m_tModel.setDescriptionList(p_descriptionList);
    }

    /**
     * Replace the identifierBag extracted from the tModel.
     *
     * @param p_identifierBag - IdentifierBag instance to be wrapped
     *                          by the companion.
     */
    public void setIdentifierBag(IdentifierBag p_identifierBag) {
        m_tModel.setIdentifierBag(p_identifierBag);
    }

    /**
     * Set the name attribute extracted from the tModel.
     *
     * @param p_strName - the value to be set as the tModel name.
     */
    public void setName(String p_strName) {
        m_tModel.setName(p_strName);
    }

    /**
     * Set the tModelKey for the wrapped TModel.
     *
     * @param p_strTModelKey - The tModelKey attribute value to be
     *                       set for the wrapped TModel.
     */
    public void setTModelKey(String p_strTModelKey) {
        m_tModel.setTModelKey(p_strTModelKey);
    }

    /**
     * Set the URL for the Web Services Description Language (WSDL) document
     * associated with this tModel. This method assumes that this tModel represents the WSDL
     * interface for a web service.
     *
     * @param p_strWsdlDocUrl - String - the content of the overviewURL element in the tModel wrapped
     *         by this WsdlTModel.
     */
    public void setWsdlDocUrl(String p_strWsdlDocUrl) {
        // This throws NullPointerException when the wrapped tModel has no overviewDoc.
        m_tModel.getOverviewDoc().setOverviewURL(p_strWsdlDocUrl);
    }
}
