package backend;

/** Part of the backend replacement (see BackendServer): the placeholder files it serves. */
class Files {
    static class Content {
        final String type;
        final byte[] bytes;

        Content(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static Content serve(String path, Store store) {
        return null;
    }
}
