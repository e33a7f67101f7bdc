package oracle.uddi.client.admin;

import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import oracle.uddi.client.AuthenticationLiaison;
import oracle.uddi.client.SoapTransportLiaison;
import oracle.uddi.client.UddiClient;
import oracle.uddi.client.UddiClientException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.request.AdminDeleteTModel;
import oracle.uddi.message.impl.request.ChangeOwner;
import oracle.uddi.message.impl.request.GetParameterList;
import oracle.uddi.message.impl.request.GetUserInfo;
import oracle.uddi.message.impl.request.GetUserList;
import oracle.uddi.message.impl.request.SetParameter;
import oracle.uddi.message.impl.response.ParameterList;
import oracle.uddi.message.impl.response.UserInfo;
import oracle.uddi.message.impl.response.UserList;
import oracle.uddi.message.impl.util.Parameter;
import oracle.uddi.message.response.DispositionReport;
import oracle.uddi.message.util.KeyedReference;

import org.apache.soap.SOAPException;

/**
 * The methods in this Class are functions for administration purpose.
 * <p>
 * The Class can also be used like UddiClient class. In addition it
 * provides special purpose UDDI messages like adminDeleteTModel,
 * changeOwner, setParameter etc., and browsing of classification nodes.
 */

public class UddiAdminClient extends UddiClient {

    // different implementations of category trees manager
    public static final String PROPERTY_CATEGORY_TREE_SOURCE =
        "oracle.uddi.client.admin.categoryTreeSource".intern();
    /**
     * Both constants are intern'd, but they are compared with equals.
     */
    public static final String CATEGORY_TREE_SOURCE_LOCAL = "local".intern();
    public static final String CATEGORY_TREE_SOURCE_REGISTRY =
        "registry".intern();

    public static final String CATEGORY_TREE_SOURCE_LOCAL_CONFIG_LOCATION =
        "oracle/uddi/taxonomy/categoryTrees.properties".intern();

    public static final String PROPERTY_CATEGORY_SHOW_WARNINGS =
        "oracle.uddi.client.admin.categoryShowWarnings".intern();

    private CategoryTreesManager m_catTreeMgr = null;

    /**
     * Shared by every instance. It is loaded at class load, or by the first client created in
     * local mode, and stays null if loading failed.
     */
    private static CategoryTreesManagerLocalImpl ms_catTreeMgr = null;

    /** the static initialization is done to avoid re-initializing the
     *  local implementation category tree manager.
     */
    static {
        // Read at class load; if the property is set later, createCatTreeMgr loads the local
        // trees instead.
        if (System.getProperty(PROPERTY_CATEGORY_TREE_SOURCE, "")
                .equals(CATEGORY_TREE_SOURCE_LOCAL)) initCatTreeMgrLocalImpl();
    }

    /** 
     * Creates an instance of UddiAdminClient with the required parameters.
     *
     * @param inquiryClientUrl the location of server that implements
     *        inquiry soap interface.
     *
     * @param publishingClientUrl the location of server that implements
     *        publishing soap interface.
     * 
     * @param soapTransportLiaison an instance of 
     *        SoapTransportLiaison implementation.
     *
     * @see SoapTransportLiaison
     */
    public UddiAdminClient(
        String inquiryClientUrl,
        String publishingClientUrl,
        SoapTransportLiaison soapTransportLiaison) {

        super(inquiryClientUrl, publishingClientUrl, 
            soapTransportLiaison);
        m_catTreeMgr = createCatTreeMgr();
    }

    /** 
     * Creates an instance of UddiAdminClient with the required parameters.
     *
     * @param inquiryClientUrl the location of server that implements
     *        inquiry soap interface.
     *
     * @param publishingClientUrl the location of server that implements
     *        publishing soap interface.
     * 
     * @param soapTransportLiaison an instance of 
     *        SoapTransportLiaison implementation.
     *
     * @param authenticationLiaison implements the logic to be used 
     *        while authenticating a user.
     *
     * @see SoapTransportLiaison
     */
    public UddiAdminClient(
        String inquiryClientUrl,
        String publishingClientUrl,
        SoapTransportLiaison soapTransportLiaison,
        AuthenticationLiaison authenticationLiaison) {

        super(inquiryClientUrl, publishingClientUrl, 
            soapTransportLiaison, authenticationLiaison);
        m_catTreeMgr = createCatTreeMgr();
    }

    /** 
     * Creates an instance of UddiAdminClient with the required parameters.
     *
     * @param inquiryClientUrl the location of server that implements
     *        inquiry soap interface.
     *
     * @param publishingClientUrl the location of server that implements
     *        publishing soap interface.
     * 
     * @param soapTransportLiaison an instance of 
     *        SoapTransportLiaison implementation.
     *
     * @param authenticationLiaison implements the logic to be used 
     *        while authenticating a user.
     *
     * @param uddiVerConstants defines the namespace and encoding
     *        style and other version dependent constants.
     *
     * @see SoapTransportLiaison
     */
    public UddiAdminClient(
        String inquiryClientUrl,
        String publishingClientUrl,
        SoapTransportLiaison soapTransportLiaison,
        AuthenticationLiaison authenticationLiaison,
        UddiVersionConstants uddiVerConstants) {

        super(inquiryClientUrl, publishingClientUrl, 
            soapTransportLiaison, authenticationLiaison,
            uddiVerConstants);
        m_catTreeMgr = createCatTreeMgr();
    }

    /** 
     * Creates an instance of UddiAdminClient with the required parameters.
     *
     * @param inquiryClientUrl the location of server that implements
     *        inquiry soap interface.
     *
     * @param publishingClientUrl the location of server that implements
     *        publishing soap interface.
     * 
     * @param soapTransportLiaison an instance of 
     *        SoapTransportLiaison implementation.
     *
     * @param uddiVerConstants defines the namespace and encoding
     *        style and other version dependent constants.
     *
     * @see SoapTransportLiaison
     */
    public UddiAdminClient(
        String inquiryClientUrl,
        String publishingClientUrl,
        SoapTransportLiaison soapTransportLiaison,
        UddiVersionConstants uddiVerConstants) {

        super(inquiryClientUrl, publishingClientUrl, 
            soapTransportLiaison, uddiVerConstants);
        m_catTreeMgr = createCatTreeMgr();
    }

    /** 
     * This method can be used to Delete TModel.
     *
     * @see oracle.uddi.client.UddiPublishingClient  
     *      for other methods to updated uddi registry.
     */
    public DispositionReport adminDeleteTModel(
        String tModelKey)
        throws UddiClientException, SOAPException {

        // Wraps the single key in a list so both overloads send the same request.
        List tModelKeys = m_uddiEltFactory.createList();
        tModelKeys.add(tModelKey);
        return
            adminDeleteTModel(tModelKeys);

    }

    /** 
     * This method can be used to delete one or more TModels 
     * passed through the tModelKey list.
     * 
     * @see oracle.uddi.client.UddiPublishingClient
     *      for other methods to updated uddi registry.
     */
    public DispositionReport adminDeleteTModel(
        List tModelKeys)
        throws UddiClientException, SOAPException {

        // All admin requests carry the current auth info and go to the publishing URL, including
        // the read-only ones.
        AdminDeleteTModel adminDeleteTModel =
            (AdminDeleteTModel) 
                m_uddiEltFactory.createAdminDeleteTModel();

        adminDeleteTModel.setAuthInfo(getAuthInfo());
        adminDeleteTModel.setTModelKeyList(tModelKeys);
        UddiElement dispositionReport =
            m_uddiEltFactory.createDispositionReport();
        send(adminDeleteTModel, m_publishingUrl, dispositionReport);
        return (DispositionReport) dispositionReport;
    }

    /**
     * This method can be used to change the ownership of businesses
     * and tModels to the user specified. 
     * 
     * @param userId The target owner of the listed entities.
     * @param businessKeys List of businessKeys, whose ownerships have to be 
     *        changed to userId.
     * @param tModelKeys List of tModelKeys, whose ownerships have  to be 
     *        changed to userId. 
     *        
     * @see oracle.uddi.client.UddiPublishingClient
     *        for other methods to updated uddi registry.
     * 
     */
    public DispositionReport changeOwner(
        String userId,
        List businessKeys,
        List tModelKeys)
        throws UddiClientException, SOAPException {

        ChangeOwner changeOwner =
            (ChangeOwner) m_uddiEltFactory.createChangeOwner();

        changeOwner.setAuthInfo(getAuthInfo());
        changeOwner.setUserID(userId);
        changeOwner.setBusinessKeyList(businessKeys);
        changeOwner.setTModelKeyList(tModelKeys);
        UddiElement dispositionReport =
            m_uddiEltFactory.createDispositionReport();
        send(changeOwner, m_publishingUrl, dispositionReport);
        return (DispositionReport) dispositionReport;
    }

    /**
     * The system property is read again for each instance. Local mode hands out the shared static
     * manager, which may be null, while any other value builds a registry manager bound to this
     * client.
     */
    private CategoryTreesManager createCatTreeMgr() {
        if (System.getProperty(PROPERTY_CATEGORY_TREE_SOURCE, "")
                .equals(CATEGORY_TREE_SOURCE_LOCAL)) {

            if (ms_catTreeMgr == null) initCatTreeMgrLocalImpl();
            return ms_catTreeMgr;
        } else {
            CategoryTreesManagerRegistryImpl impl =
                new CategoryTreesManagerRegistryImpl();

            // This must run after the superclass constructor, because init reads the element
            // factory from this client.
            impl.init(this);

            return impl;
        }
    }

    /**
     * Returns the child nodes of the given classification node.
     */
    public Collection getChildClassificationNodes(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {
        return m_catTreeMgr.getChildClassificationNodes(
            tModelKey, classifyNodeKey);
    }

    public KeyedReference getClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {
        return m_catTreeMgr.getClassificationNode(
            tModelKey, classifyNodeKey);
    }
    public OracleUddiElementFactory getOracleUddiElementFactory() {
        return m_uddiEltFactory;
    }

    /**
     * This method can be used to retrieve a List of Parameters
     * (oracle.uddi.message.impl.util.Parameter)
     */
    public List getParameterList()
        throws UddiClientException, SOAPException {

        GetParameterList getParameterList =
            (GetParameterList) m_uddiEltFactory.createGetParameterList();
        getParameterList.setAuthInfo(getAuthInfo());
        OracleUddiElement parameterList =
            m_uddiEltFactory.createParameterList();
        send(getParameterList, m_publishingUrl, parameterList);
        return ((ParameterList) parameterList).getParameterList();
    }

    public KeyedReference getParentClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {
        return m_catTreeMgr.getParentClassificationNode(tModelKey, classifyNodeKey);
    }

    public Collection getRootClassificationNodes(String tModelKey)
        throws UddiClientException, SOAPException {
        return m_catTreeMgr.getRootClassificationNodes(tModelKey);
    }

    /**
     * This method can be used to retrieve the AuthorizedName
     * to the userId
     * 
     * @see oracle.uddi.client.UddiPublishingClient
     *      for other methods to updated uddi registry.
     *
     */

    public String getUserAuthorizedName(String userId)
        throws UddiClientException, SOAPException {

        GetUserInfo getUserInfo =
            (GetUserInfo) m_uddiEltFactory.createGetUserInfo();
        getUserInfo.setAuthInfo(getAuthInfo());
        getUserInfo.setUserID(userId);

        OracleUddiElement userInfo =
            m_uddiEltFactory.createUserInfo();

        send(getUserInfo, m_publishingUrl, userInfo);
        return ((UserInfo) userInfo).getAuthorizedName();
    }

    /**
     * This method can be used to get the list of Users
     * 
     * @see oracle.uddi.client.UddiPublishingClient
     *      for other methods to updated uddi registry.
     */

    public List getUserList()
        throws UddiClientException, SOAPException {

        GetUserList getUserList =
            (GetUserList) m_uddiEltFactory.createGetUserList();
        getUserList.setAuthInfo(getAuthInfo());
        OracleUddiElement userList =
            m_uddiEltFactory.createUserList();

        send(getUserList, m_publishingUrl, userList);

        return ((UserList) userList).getUserList();
    }

    private static void initCatTreeMgrLocalImpl() {
        try {
            InputStream in =
                CategoryTreesManager.class
                    .getClassLoader()
                    .getResourceAsStream(
                    CATEGORY_TREE_SOURCE_LOCAL_CONFIG_LOCATION);

            Properties p = new Properties();
            p.load(in);

            // The stream is not closed if load throws. Any failure here only prints to stderr, so
            // a caller sees the problem later as a null manager.
            in.close();

            ms_catTreeMgr = new CategoryTreesManagerLocalImpl();
            // Properties extends Hashtable, so it passes straight to init: keys are category
            // systems, values are resource paths.
            ms_catTreeMgr.init(p);

        } catch (Exception e) {

            System.err.println("Category browsing intailization fails");
            e.printStackTrace();
        }
    }

    /**
     * This method sets the given parameter values on the server.
     */
    public DispositionReport setParameter(List parameters)
        throws UddiClientException, SOAPException {

        SetParameter setParameter =
            (SetParameter) m_uddiEltFactory.createSetParameter();

        setParameter.setAuthInfo(getAuthInfo());
        setParameter.setParameterList(parameters);
        UddiElement dispositionReport =
            m_uddiEltFactory.createDispositionReport();
        send(setParameter, m_publishingUrl, dispositionReport);
        return (DispositionReport) dispositionReport;
    }

    /**
     * This is same as setParamater(List parameters),
     * but a more readable form for the given parameters.
     *
     * @see UddiAdminClient#setParameter(List)
     */
    public DispositionReport setParameter(Properties properties)
        throws UddiClientException, SOAPException {
        // The order of the parameters follows Properties enumeration order, which is unspecified.
        // Defaults in the Properties are included too.
        List parameters = getUddiElementFactory().createList();

        Enumeration propertyKeys = properties.propertyNames();

        while (propertyKeys.hasMoreElements()) {
            Parameter parameter =
                (Parameter) getOracleUddiElementFactory().createParameter();
            String name = (String) propertyKeys.nextElement();
            String value = properties.getProperty(name);
            parameter.setName(name);
            parameter.setValue(value);
            parameters.add(parameter);
        }

        return setParameter(parameters);
    }
}
