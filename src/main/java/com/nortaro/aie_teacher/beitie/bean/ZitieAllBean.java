package com.nortaro.aie_teacher.beitie.bean;

/**
 * Reply type of an APIService2 endpoint that no screen calls yet.
 */
public class ZitieAllBean {
}
