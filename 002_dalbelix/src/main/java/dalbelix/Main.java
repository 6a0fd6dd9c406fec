package dalbelix;

class Main {

    public static void main(String[] args) {
        // Application entry point; opens the finder window directly.
        HDFinder hDFinder = new HDFinder();
        hDFinder.setVisible(true);
    }
}
