/*
 * Starts the collect service as a Spring Boot application whose component scan covers all of
 * com.melnelor, not only this package.
 */
package com.melnelor.pcc.collect;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * CollectApplication
 * 描述：资源收藏服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.melnelor")
public class CollectApplication {

    public static void main(String[] args) {
        SpringApplication.run(CollectApplication.class, args);
    }

}
