package backend;

/** Test access to the backend replacement's state: the SMS codes it sent, token ages, auditing and the member flag. */
public final class TestBackend {
    public final BackendServer server;

    public TestBackend() {
        server = BackendServer.start(0);
    }

    public String base() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    public String smsCode(String phone) {
        return server.smsCodes.get(phone);
    }

    /** Ages every active token past its lifetime. */
    public void expireTokens() {
        for (BackendServer.Session s : server.active.values()) s.issued -= server.tokenTtl + 1;
    }

    public void audit(int workId) {
        server.audit(workId);
    }

    public void payOut(int orderId) {
        server.payOut(orderId);
    }

    /** Marks a seeker a member, as a paid purchase would: only tests may do this. */
    public void setMember(String phone, int typeId) {
        server.memberLevels.put(phone, typeId);
    }

    public int unpaidMemberOrders() {
        return server.memberOrders.size();
    }
}
