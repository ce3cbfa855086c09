package backend;

/** Test access to the backend replacement's state: the SMS codes it sent, token ages, auditing, the member flag and failed calls. */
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

    /** The next call of the path answers with a server error, as a failing request would. */
    public void failNext(String path) {
        BackendServer.Handler real = server.routes.get(path);
        server.routes.put(path, r -> {
            server.routes.put(path, real);
            throw new BackendServer.ApiError(500, "服务器错误");
        });
    }

    public int unpaidMemberOrders() {
        return server.memberOrders.size();
    }
}
