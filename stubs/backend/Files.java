package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the backend replacement (see BackendServer): the placeholder files it serves under
 * /files/: article pages (/files/article/ID.html, from the seed), solid PNG images made in code,
 * a one-page PDF for courseware, and placeholder bytes for Word courseware, videos and the update
 * package.
 * Anything else is not found.
 */
class Files {
    static class Content {
        final String type;
        final byte[] bytes;

        Content(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Solid colours, one picked per file name, dark enough to tell apart from a white screen. */
    private static final int[] COLOURS = {0x3F7FBF, 0x13B36E, 0xE08A1E, 0x8E5CC9, 0xD0443E, 0x2E9CA6};

    static Content serve(String path, Store store) throws IOException {
        if (path == null || !path.startsWith("/files/") || path.contains("..")) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/files/article/") && name.endsWith(".html")) {
            String page = store.articlePage(name.substring(0, name.length() - 5));
            return page == null ? null : new Content("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".png")) {
            return new Content("image/png", png(32, 32, COLOURS[Math.abs(name.hashCode()) % COLOURS.length]));
        }
        if (name.endsWith(".pdf")) {
            return new Content("application/pdf", pdf(name));
        }
        // The .docx, .mp4 and .apk answers are one line of UTF-8 text each, sent under the real
        // MIME type. A genuine .docx is a ZIP package, and MP4 and APK files have their own binary
        // layout, so these bytes fill a download but do not open as such files.
        if (name.endsWith(".docx")) {
            return new Content("application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    ("placeholder document " + name).getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".mp4")) {
            return new Content("video/mp4", ("placeholder video " + name).getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".apk")) {
            return new Content("application/vnd.android.package-archive",
                    ("placeholder update package " + name).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.writeByte(8);   // bit depth
        h.writeByte(2);   // colour type RGB
        h.writeByte(0);
        h.writeByte(0);
        h.writeByte(0);
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A one-page PDF showing the file name. */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stream = "BT /F1 18 Tf 60 760 Td (English B courseware: " + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
