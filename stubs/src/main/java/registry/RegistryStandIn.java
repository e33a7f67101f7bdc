/*
 * Stand-in for a UDDI registry, which can't be had here: a small in-memory registry that answers
 * UDDI v1 and v2 SOAP requests, and the admin extension requests, on 127.0.0.1. It works on the
 * XML (DOM) itself and does not use the library's classes. Users come from registry-users.properties
 * (userID=password,authorized name); category trees from the library's taxonomy resources.
 *
 *   java registry.RegistryStandIn [port] [users.properties]
 * serves http://127.0.0.1:port/inquiry and http://127.0.0.1:port/publishing.
 */
package registry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Keeps every business, service, binding, tModel, token and assertion only in this object's
 * memory, so nothing saved outlives the process, whereas a UDDI registry keeps its entries in
 * persistent storage.
 */
public class RegistryStandIn
{
  static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
  static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
  static final String UDDI_V1 = "urn:uddi-org:api";
  static final String UDDI_V2 = "urn:uddi-org:api_v2";
  static final String ADMIN_V1 = "http://xmlns.oracle.com/uddi/2001";
  static final String ADMIN_V2 = "http://xmlns.oracle.com/uddi/2002/v2";
  static final String OPERATOR = "registry stand-in";
  static final String TREES = "oracle/uddi/taxonomy/categoryTrees.properties";

  private final Properties m_users;
  private final Document m_store;
  private final Map<String, String> m_tokens = new HashMap<String, String>();
  private final Map<String, Element> m_businesses = new LinkedHashMap<String, Element>();
  private final Map<String, Element> m_services = new LinkedHashMap<String, Element>();
  private final Map<String, Element> m_bindings = new LinkedHashMap<String, Element>();
  private final Map<String, Element> m_tModels = new LinkedHashMap<String, Element>();
  private final Map<String, String> m_owners = new HashMap<String, String>();
  private final Set<String> m_deletedTModels = new HashSet<String>();
  private final List<String[]> m_assertions = new ArrayList<String[]>();
  private final Map<String, String> m_parameters = new LinkedHashMap<String, String>();
  private HttpServer m_server;

  public RegistryStandIn(Properties users) throws Exception
  {
    m_users = users;
    m_store = newDocument();
    m_parameters.put("operatorName", OPERATOR);
    m_parameters.put("maxRows", "1000");
  }

  public static void main(String[] args) throws Exception
  {
    Properties users = new Properties();
    InputStream in = (args.length > 1) ? new FileInputStream(args[1])
      : new FileInputStream("stubs/registry-users.properties");
    try { users.load(in); } finally { in.close(); }
    RegistryStandIn registry = new RegistryStandIn(users);
    registry.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("UDDI registry stand-in on http://127.0.0.1:" + registry.getPort()
      + "/inquiry and /publishing");
  }

  public void start(int port) throws IOException
  {
    // Binds to the loopback address only, so the registry answers just callers on the same host
    // rather than the network a registry normally serves.
    m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    m_server.createContext("/inquiry", ex -> handle(ex, false));
    m_server.createContext("/publishing", ex -> handle(ex, true));
    m_server.start();
  }

  public int getPort()
  {
    return m_server.getAddress().getPort();
  }

  public void stop()
  {
    m_server.stop(0);
  }

  // ---------------------------------------------------------------- HTTP and SOAP

  private synchronized void handle(HttpExchange ex, boolean publishing) throws IOException
  {
    byte[] bytes;
    int status = 200;
    try
    {
      Element request = firstChild(firstChild(parse(ex.getRequestBody()).getDocumentElement(),
        "Body"), null);
      Call call = new Call(request, ex, publishing);
      Element result;
      try
      {
        result = call.dispatch();
      }
      catch (Fault f)
      {
        result = call.fault(f);
        status = 500;
      }
      catch (Exception e)
      {
        result = call.fault(new Fault(10500, "E_fatalError", e.toString()));
        status = 500;
      }
      firstChild(call.m_out.getDocumentElement(), "Body").appendChild(result);
      bytes = serialize(call.m_out);
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    ex.getResponseHeaders().set("Connection", "close");
    ex.sendResponseHeaders(status, bytes.length);
    OutputStream os = ex.getResponseBody();
    os.write(bytes);
    os.close();
  }

  static Document newDocument() throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().newDocument();
  }

  static Document parse(InputStream in) throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(new InputSource(in));
  }

  static byte[] serialize(Document doc) throws Exception
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    t.transform(new DOMSource(doc), new StreamResult(bytes));
    return bytes.toByteArray();
  }

  // ---------------------------------------------------------------- DOM helpers (any namespace)

  static List<Element> children(Element parent, String localName)
  {
    List<Element> result = new ArrayList<Element>();
    if (parent == null)
      return result;
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
        result.add((Element) n);
    return result;
  }

  static Element firstChild(Element parent, String localName)
  {
    List<Element> list = children(parent, localName);
    return list.isEmpty() ? null : list.get(0);
  }

  static String text(Element e)
  {
    return (e == null) ? "" : e.getTextContent().trim();
  }

  static List<String> texts(Element parent, String localName)
  {
    List<String> result = new ArrayList<String>();
    for (Element e : children(parent, localName))
      result.add(text(e));
    return result;
  }

  static String key(String s)
  {
    return (s == null) ? "" : s.trim().toUpperCase();
  }

  static boolean isUddiNs(String ns)
  {
    return UDDI_V1.equals(ns) || UDDI_V2.equals(ns);
  }

  /** A UDDI fault: errno and errCode of the disposition report. */
  static class Fault extends Exception
  {
    final int m_errno;
    final String m_errCode;

    Fault(int errno, String errCode, String message)
    {
      super(message);
      m_errno = errno;
      m_errCode = errCode;
    }
  }

  static Fault invalidKey(String key)
  {
    return new Fault(10210, "E_invalidKeyPassed", "Unknown key: " + key);
  }

  // ---------------------------------------------------------------- one request

  private class Call
  {
    final Element m_req;
    final HttpExchange m_ex;
    final boolean m_publishing;
    final String m_generic;
    final String m_ns;
    final String m_adminNs;
    final Document m_out;
    String m_user;

    Call(Element req, HttpExchange ex, boolean publishing) throws Exception
    {
      m_req = req;
      m_ex = ex;
      m_publishing = publishing;
      m_generic = req.getAttribute("generic");
      boolean v1 = UDDI_V1.equals(req.getNamespaceURI()) || ADMIN_V1.equals(req.getNamespaceURI());
      m_ns = v1 ? UDDI_V1 : UDDI_V2;
      m_adminNs = v1 ? ADMIN_V1 : ADMIN_V2;
      m_out = newDocument();
      Element env = m_out.createElementNS(SOAP_NS, "SOAP-ENV:Envelope");
      env.setAttributeNS(XMLNS_NS, "xmlns:SOAP-ENV", SOAP_NS);
      m_out.appendChild(env);
      env.appendChild(m_out.createElementNS(SOAP_NS, "SOAP-ENV:Body"));
    }

    Element el(String name)
    {
      return m_out.createElementNS(m_ns, name);
    }

    Element leaf(Element parent, String name, String content)
    {
      Element e = el(name);
      e.setTextContent(content);
      parent.appendChild(e);
      return e;
    }

    /** A reply root in the request's UDDI namespace, with generic and operator. */
    Element root(String name)
    {
      Element e = el(name);
      e.setAttributeNS(XMLNS_NS, "xmlns", m_ns);
      e.setAttribute("generic", m_generic);
      e.setAttribute("operator", OPERATOR);
      return e;
    }

    /** A reply root in the admin extension namespace. */
    Element adminRoot(String name)
    {
      Element e = m_out.createElementNS(m_adminNs, "ouddi:" + name);
      e.setAttributeNS(XMLNS_NS, "xmlns:ouddi", m_adminNs);
      e.setAttributeNS(XMLNS_NS, "xmlns", m_ns);
      e.setAttribute("generic", m_generic);
      e.setAttribute("operator", OPERATOR);
      return e;
    }

    Element adminLeaf(Element parent, String name, String content)
    {
      Element e = m_out.createElementNS(m_adminNs, "ouddi:" + name);
      e.setTextContent(content);
      parent.appendChild(e);
      return e;
    }

    Element dispositionReport(int errno, String errCode, String message)
    {
      Element report = root("dispositionReport");
      Element result = el("result");
      result.setAttribute("errno", String.valueOf(errno));
      report.appendChild(result);
      Element errInfo = leaf(result, "errInfo", message);
      errInfo.setAttribute("errCode", errCode);
      return report;
    }

    Element success()
    {
      return dispositionReport(0, "E_success", "");
    }

    Element fault(Fault f)
    {
      Element fault = m_out.createElementNS(SOAP_NS, "SOAP-ENV:Fault");
      Element code = m_out.createElementNS(null, "faultcode");
      code.setTextContent("SOAP-ENV:Client");
      fault.appendChild(code);
      Element string = m_out.createElementNS(null, "faultstring");
      string.setTextContent("Client Error");
      fault.appendChild(string);
      Element detail = m_out.createElementNS(null, "detail");
      detail.appendChild(dispositionReport(f.m_errno, f.m_errCode, f.getMessage()));
      fault.appendChild(detail);
      return fault;
    }

    /** Copies a stored element into the reply, moving UDDI elements to the request's namespace. */
    Element copy(Element src)
    {
      String ns = isUddiNs(src.getNamespaceURI()) ? m_ns : src.getNamespaceURI();
      Element e = m_out.createElementNS(ns, src.getLocalName());
      NamedNodeMap attrs = src.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Attr a = (Attr) attrs.item(i);
        if (!XMLNS_NS.equals(a.getNamespaceURI()))
          e.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
      }
      for (Node n = src.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n instanceof Element)
          e.appendChild(copy((Element) n));
        else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
          e.appendChild(m_out.createTextNode(n.getNodeValue()));
      }
      return e;
    }

    Element dispatch() throws Exception
    {
      String op = m_req.getLocalName();
      if (m_publishing)
      {
        if (op.equals("get_authToken"))
          return getAuthToken();
        if (op.equals("discard_authToken"))
          return discardAuthToken();
        m_user = authenticate();
        if (op.equals("save_business"))
          return saveBusiness();
        if (op.equals("save_service"))
          return saveServices();
        if (op.equals("save_binding"))
          return saveBindings();
        if (op.equals("save_tModel"))
          return saveTModels();
        if (op.startsWith("delete_") && !op.equals("delete_publisherAssertions"))
          return delete(op.substring("delete_".length()));
        if (op.equals("get_registeredInfo"))
          return registeredInfo();
        if (op.equals("add_publisherAssertions") || op.equals("set_publisherAssertions")
            || op.equals("delete_publisherAssertions"))
          return changeAssertions(op);
        if (op.equals("get_publisherAssertions"))
          return publisherAssertions();
        if (op.equals("get_assertionStatusReport"))
          return assertionStatusReport();
        if (op.equals("get_userList"))
          return userList();
        if (op.equals("get_userInfo"))
          return userInfo();
        if (op.equals("get_parameterList"))
          return parameterList();
        if (op.equals("set_parameter"))
          return setParameter();
        if (op.equals("change_owner"))
          return changeOwner();
        if (op.equals("adminDelete_tModel"))
          return adminDeleteTModel();
      }
      else
      {
        if (op.equals("get_businessDetail"))
          return details("businessDetail", "businessKey", false);
        if (op.equals("get_businessDetailExt"))
          return details("businessDetailExt", "businessKey", true);
        if (op.equals("get_serviceDetail"))
          return details("serviceDetail", "serviceKey", false);
        if (op.equals("get_bindingDetail"))
          return details("bindingDetail", "bindingKey", false);
        if (op.equals("get_tModelDetail"))
          return details("tModelDetail", "tModelKey", false);
        if (op.equals("find_business"))
          return findBusiness();
        if (op.equals("find_service"))
          return findService();
        if (op.equals("find_binding"))
          return findBinding();
        if (op.equals("find_tModel"))
          return findTModel();
        if (op.equals("find_relatedBusinesses"))
          return findRelatedBusinesses();
        if (op.equals("get_classificationNode"))
          return classificationNode();
      }
      throw new Fault(10050, "E_unsupported", "Unsupported here: " + op);
    }

    // ---------------------------------------------------------------- authentication

    String checkUser(String userID, String password)
    {
      String entry = (userID == null) ? null : m_users.getProperty(userID);
      if (entry == null || !entry.split(",", 2)[0].equals(password))
        return null;
      return userID;
    }

    String authorizedName(String userID)
    {
      String[] entry = m_users.getProperty(userID, "").split(",", 2);
      return (entry.length > 1) ? entry[1].trim() : userID;
    }

    Element getAuthToken() throws Fault
    {
      if (checkUser(m_req.getAttribute("userID"), m_req.getAttribute("cred")) == null)
        throw new Fault(10150, "E_unknownUser", "Unknown user or wrong credentials");
      // Tokens never expire here and stay valid until discard_authToken removes them, whereas UDDI
      // defines E_authTokenExpired for tokens a registry has timed out.
      String token = "authToken:" + UUID.randomUUID().toString().toUpperCase();
      m_tokens.put(token, m_req.getAttribute("userID"));
      Element reply = root("authToken");
      leaf(reply, "authInfo", token);
      return reply;
    }

    Element discardAuthToken() throws Fault
    {
      if (m_tokens.remove(text(firstChild(m_req, "authInfo"))) == null)
        throw new Fault(10120, "E_authTokenRequired", "Unknown authInfo");
      return success();
    }

    /** The caller: a valid token in authInfo, or with no authInfo the HTTP Basic credentials. */
    String authenticate() throws Fault
    {
      String authInfo = text(firstChild(m_req, "authInfo"));
      String user = null;
      if (authInfo.length() > 0)
        user = m_tokens.get(authInfo);
      else
      {
        String header = m_ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Basic "))
        {
          String[] cred = new String(Base64.getDecoder().decode(header.substring(6).trim()))
            .split(":", 2);
          user = checkUser(cred[0], cred.length > 1 ? cred[1] : "");
        }
      }
      if (user == null)
        throw new Fault(10120, "E_authTokenRequired", "A valid authInfo is required");
      return user;
    }

    void checkOwner(String key) throws Fault
    {
      if (!m_user.equals(m_owners.get(key)))
        throw new Fault(10140, "E_userMismatch", "Not the owner of " + key);
    }

    // ---------------------------------------------------------------- save

    /**
     * The key an entity is saved under: a new one (after prefix) when it has none, else its own,
     * which must be known and, for an entity with an owner, owned by the caller.
     */
    String keyToSave(Element e, String attribute, Map<String, Element> known, String prefix)
      throws Fault
    {
      String k = key(e.getAttribute(attribute));
      if (k.length() == 0)
        return prefix + UUID.randomUUID().toString().toUpperCase();
      if (!known.containsKey(k))
        throw invalidKey(k);
      if (m_owners.containsKey(k))
        checkOwner(k);
      return k;
    }

    Element saveBusiness() throws Exception
    {
      Element reply = root("businessDetail");
      List<Element> entities = children(m_req, "businessEntity");
      for (String url : texts(m_req, "uploadRegister"))
        entities.add(uploaded(url, "businessEntity"));
      for (Element be : entities)
        reply.appendChild(business(saveBusinessEntity(be)));
      return reply;
    }

    String saveBusinessEntity(Element be) throws Fault
    {
      String bk = keyToSave(be, "businessKey", m_businesses, "");
      Element stored = (Element) m_store.importNode(be, true);
      stored.setAttribute("businessKey", bk);
      stored.setAttribute("operator", OPERATOR);
      stored.setAttribute("authorizedName", authorizedName(m_user));
      m_businesses.put(bk, stored);
      m_owners.put(bk, m_user);
      Set<String> kept = new HashSet<String>();
      Element container = firstChild(stored, "businessServices");
      for (Element svc : children(container, "businessService"))
      {
        kept.add(saveService(svc, bk));
        container.removeChild(svc);
      }
      for (String sk : servicesOf(bk))
        if (!kept.contains(sk))
          removeService(sk);
      return bk;
    }

    Element saveServices() throws Fault
    {
      Element reply = root("serviceDetail");
      for (Element svc : children(m_req, "businessService"))
        reply.appendChild(service(saveService(svc, null)));
      return reply;
    }

    /** Saves a service under businessKey, or under its own businessKey attribute when null. */
    String saveService(Element svc, String businessKey) throws Fault
    {
      String bk = (businessKey != null) ? businessKey : key(svc.getAttribute("businessKey"));
      if (!m_businesses.containsKey(bk))
        throw invalidKey(bk);
      checkOwner(bk);
      String sk = keyToSave(svc, "serviceKey", m_services, "");
      Element stored = (Element) m_store.importNode(svc, true);
      stored.setAttribute("serviceKey", sk);
      stored.setAttribute("businessKey", bk);
      m_services.put(sk, stored);
      Set<String> kept = new HashSet<String>();
      Element container = firstChild(stored, "bindingTemplates");
      for (Element bt : children(container, "bindingTemplate"))
      {
        kept.add(saveBinding(bt, sk));
        container.removeChild(bt);
      }
      for (String bindingKey : bindingsOf(sk))
        if (!kept.contains(bindingKey))
          m_bindings.remove(bindingKey);
      return sk;
    }

    Element saveBindings() throws Fault
    {
      Element reply = root("bindingDetail");
      for (Element bt : children(m_req, "bindingTemplate"))
        reply.appendChild(copy(m_bindings.get(saveBinding(bt, null))));
      return reply;
    }

    String saveBinding(Element bt, String serviceKey) throws Fault
    {
      String sk = (serviceKey != null) ? serviceKey : key(bt.getAttribute("serviceKey"));
      Element svc = m_services.get(sk);
      if (svc == null)
        throw invalidKey(sk);
      checkOwner(svc.getAttribute("businessKey"));
      String bk = keyToSave(bt, "bindingKey", m_bindings, "");
      Element stored = (Element) m_store.importNode(bt, true);
      stored.setAttribute("bindingKey", bk);
      stored.setAttribute("serviceKey", sk);
      m_bindings.put(bk, stored);
      return bk;
    }

    Element saveTModels() throws Exception
    {
      Element reply = root("tModelDetail");
      List<Element> tModels = children(m_req, "tModel");
      for (String url : texts(m_req, "uploadRegister"))
        tModels.add(uploaded(url, "tModel"));
      for (Element tm : tModels)
      {
        String tk = keyToSave(tm, "tModelKey", m_tModels, "UUID:");
        Element stored = (Element) m_store.importNode(tm, true);
        stored.setAttribute("tModelKey", tk);
        stored.setAttribute("operator", OPERATOR);
        stored.setAttribute("authorizedName", authorizedName(m_user));
        m_tModels.put(tk, stored);
        m_owners.put(tk, m_user);
        m_deletedTModels.remove(tk);
        reply.appendChild(copy(stored));
      }
      return reply;
    }

    /** The businessEntity or tModel of the document at an uploadRegister URL. */
    Element uploaded(String url, String localName) throws Exception
    {
      URL u = new URL(url);
      boolean local = u.getProtocol().equals("file") || (u.getProtocol().equals("http")
        && (u.getHost().equals("127.0.0.1") || u.getHost().equals("localhost")));
      if (!local)
        throw new Fault(20200, "E_invalidValue", "Upload register not readable here: " + url);
      Document doc;
      InputStream in = u.openStream();
      try { doc = parse(in); } finally { in.close(); }
      Element e = doc.getDocumentElement();
      if (!localName.equals(e.getLocalName()))
        e = (Element) doc.getElementsByTagNameNS("*", localName).item(0);
      if (e == null)
        throw new Fault(20200, "E_invalidValue", "No " + localName + " at " + url);
      return e;
    }

    // ---------------------------------------------------------------- read

    /** Keys of the entities whose parentAttribute is parentKey, in the order they were saved. */
    List<String> keysUnder(Map<String, Element> entities, String parentAttribute, String parentKey)
    {
      List<String> result = new ArrayList<String>();
      for (Map.Entry<String, Element> e : entities.entrySet())
        if (e.getValue().getAttribute(parentAttribute).equals(parentKey))
          result.add(e.getKey());
      return result;
    }

    List<String> servicesOf(String businessKey)
    {
      return keysUnder(m_services, "businessKey", businessKey);
    }

    List<String> bindingsOf(String serviceKey)
    {
      return keysUnder(m_bindings, "serviceKey", serviceKey);
    }

    /** Fills (or adds, before the named followers) a container with the given elements. */
    void fill(Element parent, String containerName, List<Element> content, String... followers)
    {
      Element container = firstChild(parent, containerName);
      if (container == null && !content.isEmpty())
      {
        Node before = null;
        for (String follower : followers)
          if (before == null)
            before = firstChild(parent, follower);
        container = el(containerName);
        parent.insertBefore(container, before);
      }
      for (Element e : content)
        container.appendChild(e);
    }

    Element business(String bk)
    {
      Element be = copy(m_businesses.get(bk));
      List<Element> services = new ArrayList<Element>();
      for (String sk : servicesOf(bk))
        services.add(service(sk));
      fill(be, "businessServices", services, "identifierBag", "categoryBag");
      return be;
    }

    Element service(String sk)
    {
      Element svc = copy(m_services.get(sk));
      List<Element> bindings = new ArrayList<Element>();
      for (String bk : bindingsOf(sk))
        bindings.add(copy(m_bindings.get(bk)));
      fill(svc, "bindingTemplates", bindings, "categoryBag");
      return svc;
    }

    Element details(String replyName, String keyName, boolean ext) throws Fault
    {
      Element reply = root(replyName);
      for (String k : texts(m_req, keyName))
      {
        k = key(k);
        if (keyName.equals("businessKey"))
        {
          if (!m_businesses.containsKey(k))
            throw invalidKey(k);
          Element be = business(k);
          if (ext)
          {
            Element wrapper = el("businessEntityExt");
            wrapper.appendChild(be);
            be = wrapper;
          }
          reply.appendChild(be);
        }
        else if (keyName.equals("serviceKey"))
        {
          if (!m_services.containsKey(k))
            throw invalidKey(k);
          reply.appendChild(service(k));
        }
        else
        {
          Map<String, Element> map = keyName.equals("bindingKey") ? m_bindings : m_tModels;
          if (!map.containsKey(k))
            throw invalidKey(k);
          reply.appendChild(copy(map.get(k)));
        }
      }
      return reply;
    }

    // ---------------------------------------------------------------- delete

    Element delete(String kind) throws Fault
    {
      String keyName = kind.equals("business") ? "businessKey" : kind + "Key";
      List<String> keys = new ArrayList<String>();
      for (String k : texts(m_req, keyName))
        keys.add(key(k));
      for (String k : keys)
      {
        if (kind.equals("business") && m_businesses.containsKey(k))
          checkOwner(k);
        else if (kind.equals("service") && m_services.containsKey(k))
          checkOwner(m_services.get(k).getAttribute("businessKey"));
        else if (kind.equals("binding") && m_bindings.containsKey(k))
          checkOwner(m_services.get(m_bindings.get(k).getAttribute("serviceKey"))
            .getAttribute("businessKey"));
        else if (kind.equals("tModel") && m_tModels.containsKey(k))
          checkOwner(k);
        else
          throw invalidKey(k);
      }
      for (String k : keys)
      {
        if (kind.equals("business"))
        {
          for (String sk : servicesOf(k))
            removeService(sk);
          m_businesses.remove(k);
          m_owners.remove(k);
        }
        else if (kind.equals("service"))
          removeService(k);
        else if (kind.equals("binding"))
          m_bindings.remove(k);
        else
          m_deletedTModels.add(k);
      }
      return success();
    }

    void removeService(String sk)
    {
      for (String bk : bindingsOf(sk))
        m_bindings.remove(bk);
      m_services.remove(sk);
    }

    // ---------------------------------------------------------------- find

    List<String> qualifiers()
    {
      return texts(firstChild(m_req, "findQualifiers"), "findQualifier");
    }

    /** Names match by prefix (or whole, with exactNameMatch), % a wildcard, case-insensitive. */
    boolean nameMatches(Element entity, List<String> names)
    {
      List<String> qualifiers = qualifiers();
      boolean exact = qualifiers.contains("exactNameMatch");
      int flags = qualifiers.contains("caseSensitiveMatch") ? 0
        : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
      boolean any = false;
      for (String name : names)
      {
        if (name.length() == 0)
          continue;
        any = true;
        StringBuilder regex = new StringBuilder();
        for (String part : name.split("%", -1))
          regex.append(regex.length() > 0 ? ".*" : "").append(Pattern.quote(part));
        Pattern p = Pattern.compile(regex + (exact ? "" : ".*"), flags | Pattern.DOTALL);
        for (String candidate : texts(entity, "name"))
          if (p.matcher(candidate).matches())
            return true;
      }
      return !any;
    }

    /**
     * Every keyedReference of the query bag (any one, for an identifierBag) matches one of the
     * entity's on tModelKey and keyValue; an empty or missing query bag matches everything.
     */
    boolean bagMatches(Element entity, String bagName)
    {
      // Uses fixed rules, any one key for an identifierBag and every key for a categoryBag, and
      // reads none of the orAllKeys, andAllKeys or orLikeKeys qualifiers by which UDDI v2 lets a
      // caller change them.
      boolean anyOne = bagName.equals("identifierBag");
      List<Element> query = children(firstChild(m_req, bagName), "keyedReference");
      for (Element wanted : query)
      {
        boolean found = false;
        for (Element kr : children(firstChild(entity, bagName), "keyedReference"))
          found |= key(kr.getAttribute("tModelKey")).equals(key(wanted.getAttribute("tModelKey")))
            && kr.getAttribute("keyValue").equals(wanted.getAttribute("keyValue"));
        if (found == anyOne)
          return found;
      }
      return !anyOne || query.isEmpty();
    }

    /** Every tModelKey of the query's tModelBag is in the binding's tModelInstanceInfos. */
    boolean bindingHasTModels(Element binding)
    {
      Set<String> keys = new HashSet<String>();
      for (Element info : children(firstChild(binding, "tModelInstanceDetails"),
                                   "tModelInstanceInfo"))
        keys.add(key(info.getAttribute("tModelKey")));
      for (String wanted : texts(firstChild(m_req, "tModelBag"), "tModelKey"))
        if (!keys.contains(key(wanted)))
          return false;
      return true;
    }

    boolean serviceHasTModels(String sk)
    {
      if (firstChild(m_req, "tModelBag") == null)
        return true;
      for (String bk : bindingsOf(sk))
        if (bindingHasTModels(m_bindings.get(bk)))
          return true;
      return false;
    }

    /** Sorts keys by their entity's first name, then keeps maxRows of them. */
    boolean sortAndCut(List<String> keys, final Map<String, Element> entities)
    {
      // Always sorts by first name ascending, ignoring case, and reads no sort qualifier, whereas
      // UDDI v2 lets findQualifiers such as sortByNameDesc or sortByDateAsc choose the order.
      Collections.sort(keys, new Comparator<String>()
      {
        public int compare(String a, String b)
        {
          return text(firstChild(entities.get(a), "name"))
            .compareToIgnoreCase(text(firstChild(entities.get(b), "name")));
        }
      });
      String maxRows = m_req.getAttribute("maxRows");
      if (maxRows.length() > 0 && keys.size() > Integer.parseInt(maxRows))
      {
        keys.subList(Integer.parseInt(maxRows), keys.size()).clear();
        return true;
      }
      return false;
    }

    void copyChildren(Element from, Element to, String localName)
    {
      for (Element e : children(from, localName))
        to.appendChild(copy(e));
    }

    Element serviceInfo(String sk)
    {
      Element svc = m_services.get(sk);
      Element info = el("serviceInfo");
      info.setAttribute("serviceKey", sk);
      info.setAttribute("businessKey", svc.getAttribute("businessKey"));
      copyChildren(svc, info, "name");
      return info;
    }

    Element businessInfos(List<String> keys)
    {
      Element infos = el("businessInfos");
      for (String bk : keys)
      {
        Element be = m_businesses.get(bk);
        Element info = el("businessInfo");
        info.setAttribute("businessKey", bk);
        copyChildren(be, info, "name");
        copyChildren(be, info, "description");
        Element serviceInfos = el("serviceInfos");
        for (String sk : servicesOf(bk))
          serviceInfos.appendChild(serviceInfo(sk));
        info.appendChild(serviceInfos);
        infos.appendChild(info);
      }
      return infos;
    }

    Element tModelInfos(List<String> keys)
    {
      Element infos = el("tModelInfos");
      for (String tk : keys)
      {
        Element info = el("tModelInfo");
        info.setAttribute("tModelKey", tk);
        copyChildren(m_tModels.get(tk), info, "name");
        infos.appendChild(info);
      }
      return infos;
    }

    Element findBusiness()
    {
      List<String> names = texts(m_req, "name");
      Set<String> urls = new HashSet<String>(texts(firstChild(m_req, "discoveryURLs"),
                                                   "discoveryURL"));
      List<String> keys = new ArrayList<String>();
      for (Map.Entry<String, Element> e : m_businesses.entrySet())
      {
        Element be = e.getValue();
        boolean urlMatch = urls.isEmpty();
        for (String url : texts(firstChild(be, "discoveryURLs"), "discoveryURL"))
          urlMatch |= urls.contains(url);
        boolean tModelMatch = firstChild(m_req, "tModelBag") == null;
        for (String sk : servicesOf(e.getKey()))
          tModelMatch |= serviceHasTModels(sk);
        if (nameMatches(be, names) && bagMatches(be, "identifierBag")
            && bagMatches(be, "categoryBag") && urlMatch && tModelMatch)
          keys.add(e.getKey());
      }
      boolean truncated = sortAndCut(keys, m_businesses);
      Element reply = root("businessList");
      reply.setAttribute("truncated", String.valueOf(truncated));
      reply.appendChild(businessInfos(keys));
      return reply;
    }

    Element findService()
    {
      String bk = key(m_req.getAttribute("businessKey"));
      List<String> keys = new ArrayList<String>();
      for (Map.Entry<String, Element> e : m_services.entrySet())
      {
        Element svc = e.getValue();
        if ((bk.length() == 0 || svc.getAttribute("businessKey").equals(bk))
            && nameMatches(svc, texts(m_req, "name")) && bagMatches(svc, "categoryBag")
            && serviceHasTModels(e.getKey()))
          keys.add(e.getKey());
      }
      boolean truncated = sortAndCut(keys, m_services);
      Element reply = root("serviceList");
      reply.setAttribute("truncated", String.valueOf(truncated));
      Element infos = el("serviceInfos");
      for (String sk : keys)
        infos.appendChild(serviceInfo(sk));
      reply.appendChild(infos);
      return reply;
    }

    Element findBinding()
    {
      Element reply = root("bindingDetail");
      for (String bk : bindingsOf(key(m_req.getAttribute("serviceKey"))))
        if (bindingHasTModels(m_bindings.get(bk)))
          reply.appendChild(copy(m_bindings.get(bk)));
      return reply;
    }

    Element findTModel()
    {
      List<String> keys = new ArrayList<String>();
      for (Map.Entry<String, Element> e : m_tModels.entrySet())
      {
        Element tm = e.getValue();
        if (!m_deletedTModels.contains(e.getKey()) && nameMatches(tm, texts(m_req, "name"))
            && bagMatches(tm, "identifierBag") && bagMatches(tm, "categoryBag"))
          keys.add(e.getKey());
      }
      boolean truncated = sortAndCut(keys, m_tModels);
      Element reply = root("tModelList");
      reply.setAttribute("truncated", String.valueOf(truncated));
      reply.appendChild(tModelInfos(keys));
      return reply;
    }

    Element registeredInfo()
    {
      List<String> businesses = new ArrayList<String>();
      for (String bk : m_businesses.keySet())
        if (m_user.equals(m_owners.get(bk)))
          businesses.add(bk);
      List<String> tModels = new ArrayList<String>();
      for (String tk : m_tModels.keySet())
        if (m_user.equals(m_owners.get(tk)) && !m_deletedTModels.contains(tk))
          tModels.add(tk);
      Element reply = root("registeredInfo");
      reply.setAttribute("truncated", "false");
      reply.appendChild(businessInfos(businesses));
      reply.appendChild(tModelInfos(tModels));
      return reply;
    }

    // ---------------------------------------------------------------- publisher assertions

    /** An assertion as {fromKey, toKey, tModelKey, keyName, keyValue, publisher}. */
    String[] assertion(Element pa)
    {
      Element kr = firstChild(pa, "keyedReference");
      return new String[] {key(text(firstChild(pa, "fromKey"))), key(text(firstChild(pa, "toKey"))),
        key(kr.getAttribute("tModelKey")), kr.getAttribute("keyName"), kr.getAttribute("keyValue"),
        m_user};
    }

    boolean sameAssertion(String[] a, String[] b)
    {
      for (int i = 0; i < 5; i++)
        if (i != 3 && !a[i].equals(b[i]))
          return false;
      return true;
    }

    boolean asserted(String[] a, String publisher)
    {
      for (String[] stored : m_assertions)
        if (sameAssertion(stored, a) && stored[5].equals(publisher))
          return true;
      return false;
    }

    Element assertionElement(String name, String[] a)
    {
      Element e = el(name);
      leaf(e, "fromKey", a[0]);
      leaf(e, "toKey", a[1]);
      e.appendChild(keyedReference(a[2], a[3], a[4]));
      return e;
    }

    Element keyedReference(String tModelKey, String keyName, String keyValue)
    {
      Element kr = el("keyedReference");
      kr.setAttribute("tModelKey", tModelKey);
      kr.setAttribute("keyName", keyName);
      kr.setAttribute("keyValue", keyValue);
      return kr;
    }

    Element changeAssertions(String op) throws Fault
    {
      List<String[]> given = new ArrayList<String[]>();
      for (Element pa : children(m_req, "publisherAssertion"))
      {
        String[] a = assertion(pa);
        if (!m_user.equals(m_owners.get(a[0])) && !m_user.equals(m_owners.get(a[1])))
          throw new Fault(10140, "E_userMismatch", "Neither business is the caller's");
        given.add(a);
      }
      if (op.equals("delete_publisherAssertions"))
        for (String[] a : given)
          if (!asserted(a, m_user))
            throw new Fault(30000, "E_assertionNotFound", "No such assertion");
      for (Iterator<String[]> it = m_assertions.iterator(); it.hasNext(); )
      {
        String[] stored = it.next();
        if (stored[5].equals(m_user))
        {
          boolean listed = false;
          for (String[] a : given)
            listed |= sameAssertion(stored, a);
          if (op.equals("set_publisherAssertions") || listed)
            it.remove();
        }
      }
      if (!op.equals("delete_publisherAssertions"))
        m_assertions.addAll(given);
      return op.equals("set_publisherAssertions") ? publisherAssertions() : success();
    }

    Element publisherAssertions()
    {
      Element reply = root("publisherAssertions");
      reply.setAttribute("authorizedName", authorizedName(m_user));
      for (String[] a : m_assertions)
        if (a[5].equals(m_user))
          reply.appendChild(assertionElement("publisherAssertion", a));
      return reply;
    }

    /** complete when both owners asserted it, else which side has not. */
    String status(String[] a)
    {
      boolean from = asserted(a, m_owners.get(a[0]));
      boolean to = asserted(a, m_owners.get(a[1]));
      return (from && to) ? "status:complete"
        : from ? "status:toKey_incomplete" : "status:fromKey_incomplete";
    }

    Element assertionStatusReport()
    {
      String wanted = text(firstChild(m_req, "completionStatus"));
      Element reply = root("assertionStatusReport");
      List<String[]> seen = new ArrayList<String[]>();
      for (String[] a : m_assertions)
      {
        boolean ownsFrom = m_user.equals(m_owners.get(a[0]));
        boolean ownsTo = m_user.equals(m_owners.get(a[1]));
        boolean repeated = false;
        for (String[] s : seen)
          repeated |= sameAssertion(s, a);
        String status = status(a);
        if (repeated || !(ownsFrom || ownsTo) || (wanted.length() > 0 && !wanted.equals(status)))
          continue;
        seen.add(a);
        Element item = assertionElement("assertionStatusItem", a);
        item.setAttribute("completionStatus", status);
        Element owned = el("keysOwned");
        if (ownsFrom)
          leaf(owned, "fromKey", a[0]);
        if (ownsTo)
          leaf(owned, "toKey", a[1]);
        item.appendChild(owned);
        reply.appendChild(item);
      }
      return reply;
    }

    /**
     * Businesses joined to businessKey by complete assertions; direction names the related
     * business's side of the assertion.
     */
    Element findRelatedBusinesses() throws Fault
    {
      String bk = key(text(firstChild(m_req, "businessKey")));
      if (!m_businesses.containsKey(bk))
        throw invalidKey(bk);
      Element filter = firstChild(m_req, "keyedReference");
      Map<String, Map<String, List<String[]>>> related =
        new LinkedHashMap<String, Map<String, List<String[]>>>();
      List<String[]> seen = new ArrayList<String[]>();
      for (String[] a : m_assertions)
      {
        boolean repeated = false;
        for (String[] s : seen)
          repeated |= sameAssertion(s, a);
        if (repeated || !status(a).equals("status:complete"))
          continue;
        seen.add(a);
        if (filter != null && !(a[2].equals(key(filter.getAttribute("tModelKey")))
                                && a[4].equals(filter.getAttribute("keyValue"))))
          continue;
        String other = a[0].equals(bk) ? a[1] : a[1].equals(bk) ? a[0] : null;
        if (other == null || !m_businesses.containsKey(other))
          continue;
        String direction = a[0].equals(bk) ? "toKey" : "fromKey";
        if (!related.containsKey(other))
          related.put(other, new LinkedHashMap<String, List<String[]>>());
        if (!related.get(other).containsKey(direction))
          related.get(other).put(direction, new ArrayList<String[]>());
        related.get(other).get(direction).add(a);
      }
      Element reply = root("relatedBusinessesList");
      reply.setAttribute("truncated", "false");
      leaf(reply, "businessKey", bk);
      Element infos = el("relatedBusinessInfos");
      for (Map.Entry<String, Map<String, List<String[]>>> e : related.entrySet())
      {
        Element be = m_businesses.get(e.getKey());
        Element info = el("relatedBusinessInfo");
        leaf(info, "businessKey", e.getKey());
        copyChildren(be, info, "name");
        copyChildren(be, info, "description");
        for (Map.Entry<String, List<String[]>> d : e.getValue().entrySet())
        {
          Element shared = el("sharedRelationships");
          shared.setAttribute("direction", d.getKey());
          for (String[] a : d.getValue())
            shared.appendChild(keyedReference(a[2], a[3], a[4]));
          info.appendChild(shared);
        }
        infos.appendChild(info);
      }
      reply.appendChild(infos);
      return reply;
    }

    // ---------------------------------------------------------------- admin extension

    String knownUser(String userID) throws Fault
    {
      if (userID == null || m_users.getProperty(userID) == null)
        throw new Fault(10150, "E_unknownUser", "Unknown user: " + userID);
      return userID;
    }

    Element userList()
    {
      Element reply = adminRoot("userList");
      List<String> ids = new ArrayList<String>(m_users.stringPropertyNames());
      Collections.sort(ids);
      for (String id : ids)
        adminLeaf(reply, "userID", id);
      return reply;
    }

    Element userInfo() throws Fault
    {
      String id = knownUser(text(firstChild(m_req, "userID")));
      Element reply = adminRoot("userInfo");
      adminLeaf(reply, "userID", id);
      adminLeaf(reply, "authorizedName", authorizedName(id));
      return reply;
    }

    Element parameterList()
    {
      Element reply = adminRoot("parameterList");
      for (Map.Entry<String, String> p : m_parameters.entrySet())
      {
        Element parameter = adminLeaf(reply, "parameter", null);
        adminLeaf(parameter, "name", p.getKey());
        adminLeaf(parameter, "value", p.getValue());
      }
      return reply;
    }

    Element setParameter()
    {
      for (Element p : children(m_req, "parameter"))
        m_parameters.put(text(firstChild(p, "name")), text(firstChild(p, "value")));
      return success();
    }

    /** The request's keys named localName, each of which must be in entities. */
    List<String> knownKeys(String localName, Map<String, Element> entities) throws Fault
    {
      List<String> keys = new ArrayList<String>();
      for (String k : texts(m_req, localName))
        if (!entities.containsKey(key(k)))
          throw invalidKey(k);
        else
          keys.add(key(k));
      return keys;
    }

    Element changeOwner() throws Fault
    {
      String newOwner = knownUser(text(firstChild(m_req, "userID")));
      List<String> keys = knownKeys("businessKey", m_businesses);
      keys.addAll(knownKeys("tModelKey", m_tModels));
      for (String k : keys)
      {
        m_owners.put(k, newOwner);
        Element entity = m_businesses.containsKey(k) ? m_businesses.get(k) : m_tModels.get(k);
        entity.setAttribute("authorizedName", authorizedName(newOwner));
      }
      return success();
    }

    Element adminDeleteTModel() throws Fault
    {
      for (String tk : knownKeys("tModelKey", m_tModels))
      {
        m_tModels.remove(tk);
        m_owners.remove(tk);
        m_deletedTModels.remove(tk);
      }
      return success();
    }

    /** get_classificationNode: self, child or parent of a node of the shipped category trees. */
    Element classificationNode() throws Exception
    {
      Element kr = firstChild(m_req, "keyedReference");
      String tModelKey = kr.getAttribute("tModelKey");
      String value = kr.getAttribute("keyValue");
      String relationship = text(firstChild(m_req, "relationship"));
      Map<String, String[]> tree = categoryTree(tModelKey);
      if (value.length() > 0 && !tree.containsKey(value))
        throw invalidKey(value);
      List<String[]> nodes = new ArrayList<String[]>();
      if (relationship.equals("self") && value.length() > 0)
        nodes.add(tree.get(value));
      else if (relationship.equals("parent") && value.length() > 0
               && tree.get(value)[2].length() > 0)
        nodes.add(tree.get(tree.get(value)[2]));
      else if (relationship.equals("child"))
        for (String[] node : tree.values())
          if (node[2].equals(value))
            nodes.add(node);
      Element reply = adminRoot("keyedReferenceList");
      for (String[] node : nodes)
        reply.appendChild(keyedReference(tModelKey, node[1], node[0]));
      return reply;
    }

    /** keyValue -> {keyValue, keyName, parentKeyValue}, in file order. */
    Map<String, String[]> categoryTree(String tModelKey) throws Exception
    {
      ClassLoader loader = RegistryStandIn.class.getClassLoader();
      Properties trees = new Properties();
      InputStream in = loader.getResourceAsStream(TREES);
      try { trees.load(in); } finally { in.close(); }
      String resource = null;
      for (String k : trees.stringPropertyNames())
        if (k.equalsIgnoreCase(tModelKey))
          resource = trees.getProperty(k);
      if (resource == null)
        throw invalidKey(tModelKey);
      Map<String, String[]> tree = new LinkedHashMap<String, String[]>();
      Reader reader = new InputStreamReader(loader.getResourceAsStream(resource), "UTF-8");
      try
      {
        StringBuilder all = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) > 0; )
          all.append(buf, 0, n);
        for (String line : all.toString().split("\n"))
        {
          if (line.trim().length() == 0)
            continue;
          String[] cols = (line + "||").split("\\|", -1);
          tree.put(cols[0], new String[] {cols[0], cols[1], cols[2]});
        }
      }
      finally
      {
        reader.close();
      }
      return tree;
    }
  }
}
