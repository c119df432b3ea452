package backend;

/** Part of the backend replacement (see BackendServer): the seed data read from seed.json. */
class Seed {
    static Seed load() {
        return new Seed();
    }
}
