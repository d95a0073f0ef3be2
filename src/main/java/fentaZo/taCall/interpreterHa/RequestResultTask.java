package fentaZo.taCall.interpreterHa;

class RequestResultTask implements Runnable {
    final importMembMa host;
    final int mode;
    final int level;
    final String name;
    final byte[] data;

    RequestResultTask(importMembMa host, int mode, int level, String name, byte[] data) {
        this.host = host;
        this.mode = mode;
        this.level = level;
        this.name = name;
        this.data = data;
    }

    @Override
    public void run() {
        host.snapHard(host.clientId, this.mode, this.level, this.name, this.data);
    }
}
