/*
 * Runs a mapping definition over one JSON input string and returns the document it produces. Each
 * of the three process overloads loads the mapping from a classpath resource, a File or an
 * ADM-format stream. Each builds a fresh context and session from the shared factory singleton. It
 * then hands both to conversion, which feeds the input to every source, runs the mapping and reads
 * back the target.
 */
package io.talrodor.service;

import io.talrodor.api.AtlasContext;
import io.talrodor.api.AtlasContextFactory;
import io.talrodor.api.AtlasSession;
import io.talrodor.core.DefaultAtlasContextFactory;
import io.talrodor.v2.DataSource;
import io.talrodor.v2.DataSourceType;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TalroDorUtils {

    private static final Logger log = LoggerFactory.getLogger(TalroDorUtils.class);

    public String process(String admFile, String sourceDataJsonFile) throws Exception {
        // 获取文件
        URL url = Thread.currentThread().getContextClassLoader().getResource(admFile);
        // A missing resource yields a null url, so url.toURI() below throws NullPointerException.
        log.info("url:" + url);

        // 创建一个AtlasContextFactory
        AtlasContextFactory factory = DefaultAtlasContextFactory.getInstance();
        // 通过工厂创建一个AtlasContext，每个AtlasContext包含一个或多个AtlasMapping
        AtlasContext context = factory.createContext(url.toURI());
        // 创建一个AtlasSession，表示一个运行mapping的调用
        AtlasSession session = context.createSession();
        // Paths.get accepts this URI when the resource sits on the file system; a jar: URI throws
        // FileSystemNotFoundException unless that zip file system is already open.
        url = Thread.currentThread().getContextClassLoader().getResource(sourceDataJsonFile);
        // The bytes are decoded with the platform default charset, so non-ASCII JSON depends on
        // the JVM's encoding.
        String source = new String(Files.readAllBytes(Paths.get(url.toURI())));
        log.info("输入的数据文件内容:\n" + source);
        return conversion(context, session, source);
    }

    /**
     * Same pipeline, but the mapping comes from a file on disk and the input is given as text
     * rather than a resource name.
     */
    public String process(File admFile, String sourceDataJson) throws Exception {
        // 创建一个AtlasContextFactory
        AtlasContextFactory factory = DefaultAtlasContextFactory.getInstance();
        // 通过工厂创建一个AtlasContext，每个AtlasContext包含一个或多个AtlasMapping
        AtlasContext context = factory.createContext(admFile);
        // 创建一个AtlasSession，表示一个运行mapping的调用
        AtlasSession session = context.createSession();
        log.info("输入的数据文件内容:\n" + sourceDataJson);
        return conversion(context, session, sourceDataJson);
    }

    /**
     * The stream is read as ADM format, and the input JSON is passed in directly as text.
     */
    public String process(InputStream admFileInputStream, String sourceDataJson) throws Exception {
        // 创建一个AtlasContextFactory
        AtlasContextFactory factory = DefaultAtlasContextFactory.getInstance();
        // 通过工厂创建一个AtlasContext，每个AtlasContext包含一个或多个AtlasMapping
        AtlasContext context = factory.createContext(AtlasContextFactory.Format.ADM,admFileInputStream);
        // 创建一个AtlasSession，表示一个运行mapping的调用
        AtlasSession session = context.createSession();
        log.info("输入的数据文件内容:\n" + sourceDataJson);
        return conversion(context, session, sourceDataJson);
    }

    /**
     * Every SOURCE gets the same input, then one process run builds the targets and the first
     * TARGET returns its document, wherever they stand in the mapping. With no TARGET the result
     * is null. Checked exceptions from process escape undeclared via SneakyThrows.
     */
    @SneakyThrows
    private String conversion(AtlasContext context, AtlasSession session, String source) {
        // Stays null unless a TARGET is met; the null check below keeps the first one, so targets
        // t1 then t2 give t1.
        String targetId = null;
        List<DataSource> dataSourceList = session.getMapping().getDataSource();
        for (DataSource dataSource : dataSourceList) {
            String id = dataSource.getId();
            DataSourceType dataSourceType = dataSource.getDataSourceType();
            log.debug(id);
            log.debug(dataSourceType.value());
            if (dataSourceType.equals(DataSourceType.SOURCE)) {
                //将输入的数据文件加入到session中
                session.setSourceDocument(id, source);
            }
            if (dataSourceType.equals(DataSourceType.TARGET) && targetId == null) {
                targetId = id;
            }
        }
        //将整个加工过程一蹴而就
        context.process(session);
        // 从session中获取指定id的targetDocument对象(json、xml之类)。
        String targetDoc = (String) session.getTargetDocument(targetId);
        log.info("转换后的数据文件内容:\n" + targetDoc);
        return targetDoc;
    }

}
